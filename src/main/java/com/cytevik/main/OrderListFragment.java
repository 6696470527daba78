/*
 * Shows the user's orders in a pull-to-refresh, pull-to-load-more list with four filter tabs.
 * orders and adapter are shared with the callback classes in this package, which fill, edit or
 * remove rows and then notify the adapter. A tab click sets orderType and refreshes; refresh
 * requests the first page at offset 0, and load more asks for the page after the rows already
 * held. Row taps and row buttons go to OrderItemClickListener and OrderActionHandler, which send
 * requests and act on the replies.
 */
package com.cytevik.main;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.adapter.OrderActionListener;
import com.cytevik.adapter.OrderAdapter;
import com.cytevik.api.BeautyOrderInfoRequest;
import com.cytevik.api.OrderListRequest;
import com.cytevik.application.PetApplication;
import com.cytevik.customerpet.R;
import com.cytevik.util.OrderStatus;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.OrderListVo;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.maxwin.view.XListView;

public class OrderListFragment extends Fragment implements XListView.IXListViewListener,
		View.OnClickListener {
	LinearLayout tabAllLayout, tabInServiceLayout, tabCompletedLayout,
			tabUnpaidLayout;
	TextView tabAllText, tabInServiceText, tabCompletedText, tabUnpaidText;
	XListView orderList;

	// 订单数据
	OrderListVo orders;
	OrderAdapter adapter;

	LinearLayout[] tabLayouts;
	TextView[] tabTexts;
	int selectedTab;
	int orderType;
	PetApplication application;
	int serviceType;

	/**
	 * offset and pageSize go straight into each OrderListRequest; offset is reset to 0 on refresh
	 * and set to the current row count on load more.
	 */
	int pageSize = 10;
	int offset = 0;
	boolean isRefresh = true;

	private com.b.a.b.f.a_2 displayOptions = new com.b.a.b.f.a_2();
	private IWXAPI wxApi;

	/**
	 * Written by OrderDetailCallback from the detail reply and read back from there into the
	 * detail screen's intent.
	 */
	String transferDesc;
	int transferPrice;

	/**
	 * Needs getView() to be non-null, so it runs from onActivityCreated after onCreateView has
	 * inflated the layout.
	 */
	public void initView() {
		application = (PetApplication) getActivity().getApplication();
		orderList = (XListView) getView().findViewById(R.id.order_list);
		orderList.setPullLoadEnable(true);
		orderList.setPullRefreshEnable(true);
		orderList.setXListViewListener(this);

		tabAllLayout = (LinearLayout) getView().findViewById(
				R.id.tab_order_all_layout);
		tabInServiceLayout = (LinearLayout) getView().findViewById(
				R.id.tab_order_inservice_layout);
		tabCompletedLayout = (LinearLayout) getView().findViewById(
				R.id.tab_order_completed_layout);
		tabUnpaidLayout = (LinearLayout) getView().findViewById(
				R.id.tab_order_unpaid_layout);
		tabAllText = (TextView) getView().findViewById(R.id.tab_order_all_text);
		tabInServiceText = (TextView) getView().findViewById(
				R.id.tab_order_inservice_text);
		tabCompletedText = (TextView) getView().findViewById(
				R.id.tab_order_completed_text);
		tabUnpaidText = (TextView) getView().findViewById(
				R.id.tab_order_unpaid_text);

		tabAllLayout.setOnClickListener(this);
		tabInServiceLayout.setOnClickListener(this);
		tabCompletedLayout.setOnClickListener(this);
		tabUnpaidLayout.setOnClickListener(this);

		// adapter must already exist here; onActivityCreated creates it before calling this
		// method.
		orderList.setAdapter(adapter);
		// itemClickListener is a field initializer, so it has already been built by the time this
		// runs.
		orderList.setOnItemClickListener(itemClickListener);

		// The array order all, unpaid, in service, completed matches the orderType values 0 to 3
		// set in onClick, so a tab index selects both its views and its filter.
		tabLayouts = new LinearLayout[] { tabAllLayout, tabUnpaidLayout,
				tabInServiceLayout, tabCompletedLayout };
		tabTexts = new TextView[] { tabAllText, tabUnpaidText,
				tabInServiceText, tabCompletedText };
		selectedTab = 0;
	}

	/**
	 * 订单项点击事件
	 */
	private AdapterView.OnItemClickListener itemClickListener = new OrderItemClickListener(this);

	private OrderActionListener orderActionListener = new OrderActionHandler(this);


	/**
	 * 处理订单操作(点击)
	 * 如果是未支付的订单，点击后进入支付界面
	 * 其他订单点击后进入订单详情
	 */
	final void handleOrderAction(String orderId, String workerId,
			String serviceAddress, int orderType, OrderStatus orderState) {
		// serviceType is set by OrderItemClickListener just before this call; 1 requests the
		// beauty order detail, 2 shows a toast, and any other value does nothing.
		if (serviceType == 1)// 美容订单
		{
			// 根据orderid请求订单详情
			new BeautyOrderInfoRequest().send(orderId,
					new OrderDetailCallback(this, orderState, orderId,
							workerId, serviceAddress, orderType));
		} else if (serviceType == 2)// 寄养订单
		{
			new ToastUtil(getActivity())
					.showToast("寄养订单暂不能在此页面支付和查看,请您见谅");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// orders and the adapter are created before initView attaches the adapter, and the list
		// views exist before onRefresh, whose callback stops the list's refresh indicator.
		orders = new OrderListVo();
		adapter = new OrderAdapter(getActivity(), orders);
		adapter.setOnClickListener(orderActionListener);
		initView();
		onRefresh();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// Only a returned intent from request code 1, the evaluation screen, triggers a reload; a
		// cancelled result with no data does not.
		if (intent != null && requestCode == 1) {
			onRefresh();
		}

		super.onActivityResult(requestCode, resultCode, intent);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab_order_all_layout: {
			// orderType is set before onRefresh so that the request uses the new tab's filter.
			orderType = 0;
			selectTab(0);
			onRefresh();
			break;
		}
		case R.id.tab_order_unpaid_layout: {
			orderType = 1;
			selectTab(1);
			onRefresh();
			break;
		}
		case R.id.tab_order_inservice_layout: {
			orderType = 2;
			selectTab(2);
			onRefresh();
			break;
		}
		case R.id.tab_order_completed_layout: {
			orderType = 3;
			selectTab(3);
			onRefresh();
			break;
		}
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.wxApi = WXAPIFactory.createWXAPI(getActivity(), null);

		// false keeps the inflated layout out of container, leaving its attachment to the fragment
		// machinery.
		return inflater
				.inflate(R.layout.order_list_layout, container, false);
	}

	public void onFreshData() {
		onRefresh();
	}

	@Override
	public void onLoadMore() {
		isRefresh = false;
		// The next page starts after the rows already held; for example, with 10 rows loaded the
		// request asks for offset 10 and 10 more rows.
		offset  = orders.size();
		sendRequestForLoadMore(orderType);
	}

	@Override
	public void onRefresh() {
		offset = 0;
		isRefresh = true;
		sendRequestForRefresh(orderType);
	}

	public void selectTab(int position) {
		// Selecting the current tab changes no colors; at startup tab 0 is already the selected
		// one.
		if (selectedTab == position)
			return;
		// The previous tab is restored to the plain colors before the new one gets the highlighted
		// colors.
		tabLayouts[selectedTab].setBackgroundColor(Color.parseColor("#f0efed"));
		tabTexts[selectedTab].setTextColor(Color.parseColor("#b8b6b6"));
		selectedTab = position;
		tabLayouts[selectedTab].setBackgroundColor(Color.parseColor("#ffffff"));
		tabTexts[selectedTab].setTextColor(Color.parseColor("#fd887f"));
	}

	public void sendRequestForLoadMore(int orderType) {
		new OrderListRequest().send(orderType, offset, pageSize,
				new OrderLoadMoreCallback(this));
	}

	public void sendRequestForRefresh(int orderType) {
		new OrderListRequest().send(orderType, offset, pageSize,
				new OrderRefreshCallback(this));
	}
}

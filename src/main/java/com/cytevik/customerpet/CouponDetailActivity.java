/*
 * Lists coupons page by page in a pull-to-refresh list, for picking one or, when opened as the
 * user's own list, acting on a long press. onCreate creates the empty couponList, initView builds
 * the adapter over it and attaches listeners, and loadCoupons asks CouponListRequest for five
 * entries from offset. onRefresh restarts at offset 0 and onLoadMore continues from the list's
 * current size; isRefresh records which one started the request. CouponDetailListener receives
 * this activity for the response.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cytevik.adapter.CouponAdapter;
import com.cytevik.api.CouponListRequest;
import com.cytevik.vo.CartBeautyItemVo;
import com.cytevik.vo.CouponDetailListVo;

import java.util.List;

import me.maxwin.view.XListView;

public class CouponDetailActivity extends Activity implements View.OnClickListener,
		XListView.IXListViewListener {
	CouponDetailListVo couponDetail;
	CouponDetailListVo couponList;
	CouponAdapter adapter;
	XListView listView;
	private String userId;
	private boolean isMine;

	private TextView hintText;
	private int offset = 0;
	boolean isRefresh = true;

	List<CartBeautyItemVo> services;

	AdapterView.OnItemLongClickListener longClickListener = new CouponLongClickListener(
			this);

	AdapterView.OnItemClickListener clickListener = new CouponItemClickListener(
			this);

	private void initView() {
		// isMine false, the default, is picking mode: a tap selects a coupon and the hint is
		// hidden. When it is true, only long press is attached.
		this.isMine = getIntent().getBooleanExtra("isMine", false);
		// Service lines passed by the booking screen; null when the extra is absent.
		this.services = (List<CartBeautyItemVo>) getIntent()
				.getSerializableExtra("services");
		this.userId = getIntent().getStringExtra("userid");
		this.listView = (XListView) this.findViewById(R.id.listview);
		this.hintText = (TextView) this.findViewById(R.id.tip_Text);
		this.listView.setPullLoadEnable(true);
		this.listView.setPullRefreshEnable(true);
		this.listView.setXListViewListener(this);
		// couponList must already exist, which onCreate ensures by creating it before calling
		// initView.
		this.adapter = new CouponAdapter(this, couponList);
		this.listView.setAdapter(adapter);
		if (!this.isMine) {
			this.listView.setOnItemClickListener(clickListener);
			this.hintText.setVisibility(View.GONE);
		} else
			this.listView.setOnItemLongClickListener(longClickListener);
	}

	private void loadCoupons() {
		this.requestCoupons();
	}

	private void requestCoupons() {

		CouponListRequest request = new CouponListRequest();
		// Page size is fixed at five coupons per request.
		request.send(this.userId, this.offset, 5, new CouponDetailListener(
				this));
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.coupon_list_layout);

		this.couponList = new CouponDetailListVo();
		this.initView();
		this.loadCoupons();

	}

	@Override
	public void onLoadMore() {
		this.isRefresh = false;
		// The next page starts after what is loaded; e.g. ten coupons shown gives offset 10.
		this.offset = this.couponList.size();
		this.loadCoupons();

	}

	@Override
	public void onRefresh() {
		this.isRefresh = true;
		this.offset = 0;
		this.loadCoupons();

	}

}

/*
 * List adapter for the order list. Each row shows the contact phone, address, service time, state,
 * beautician, service type and avatar of one OrderListVo item, and its two buttons are set up from
 * the order's state. Button clicks go to small listener classes that hold this adapter and a
 * position and read orders and listener when clicked. The pay button instead goes through
 * loadOrderDetail, which requests the order detail and hands the reply to OrderLoadCallback.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.BeautyOrderInfoRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.customerpet.R;
import com.cytevik.util.DateUtil;
import com.cytevik.util.OrderStatus;
import com.cytevik.util.ServiceCategory;
import com.cytevik.vo.OrderListItemVo;
import com.cytevik.vo.OrderListVo;

public class OrderAdapter extends BaseAdapter
{
	Context context;
	OrderListVo orders;
	private OrderListItemVo currentItem;
	/**
	 * The click listeners read this on each click; while it is null, the cancel, evaluate and
	 * delete buttons do nothing.
	 */
	OrderActionListener listener;
	/**
	 * PayClickListener sets this to the clicked order when a listener is present.
	 */
	OrderListItemVo selectedItem;

	/**
	 * Leaves context and orders null, so getCount gives 0 until setOrders supplies orders.
	 */
	public OrderAdapter()
	{
	}

	public OrderAdapter(Context context, OrderListVo mOrderListVo)
	{
		this.context = context;
		this.orders = mOrderListVo;
	}

	/**
	 * Does not notify the view, so the caller must call notifyDataSetChanged for the rows to
	 * redraw.
	 */
	public void setOrders(OrderListVo orders)
	{
		this.orders = orders;
	}

	@Override
	public int getCount()
	{
		return orders == null ? 0 : orders.size();
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	public void setOnClickListener(OrderActionListener listener)
	{
		this.listener = listener;
	}

	public OrderActionListener getOnClickListener()
	{
		return this.listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		OrderViewHolder holder;
		if (convertView == null)
		{
			holder = new OrderViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.favorite_item, null);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.order_avatar);
			holder.contactPhoneView = (TextView) convertView.findViewById(R.id.order_contactphonetextView);
			holder.serviceTypeView = (TextView) convertView.findViewById(R.id.order_servicetype_textView);
			holder.addressView = (TextView) convertView.findViewById(R.id.order_serviceaddresstextView);
			holder.serviceTimeView = (TextView) convertView.findViewById(R.id.order_servicetimetextView);
			holder.beauticianView = (TextView) convertView.findViewById(R.id.order_beauticiantextView);
			holder.orderStateView = (TextView) convertView.findViewById(R.id.orderdealstatetextView);
			holder.payButton = (Button) convertView.findViewById(R.id.order_paybutton);
			holder.actionButton = (Button) convertView.findViewById(R.id.orderdelbutton);
			convertView.setTag(holder);
		} else
		{
			holder = (OrderViewHolder) convertView.getTag();
		}

		// currentItem is a field that is overwritten on every call, so it only ever holds the row
		// being bound.
		currentItem = orders.get(position);
		holder.contactPhoneView.setText("联系电话:" + currentItem.getContactphone());
		holder.addressView.setText("服务地址:" + currentItem.getServiceaddress());
		holder.serviceTimeView.setText("服务时间:" + DateUtil.ToTimeString(currentItem.getServicetime()));
		holder.orderStateView.setText(OrderStatus.StringOf(currentItem.getOrderstate()));
		holder.beauticianView.setText(currentItem.getBeautician());
		holder.serviceTypeView.setText("服务类型:"
			+ ServiceCategory.StringOf(currentItem.getServicetype() - 1));

		// The state number is used as an ordinal of OrderStatus, so it must lie within 0 to
		// values().length - 1; for example, 0 maps to the first constant.
		OrderStatus state = OrderStatus.values()[currentItem.getOrderstate()];
		// Both buttons are shown first because a recycled row may still be hidden from its
		// previous state; each case then hides what it does not use.
		holder.payButton.setVisibility(View.VISIBLE);
		holder.actionButton.setVisibility(View.VISIBLE);
		// Unpaid orders show pay and cancel, WAITING and DONG hide both buttons, EVALUATION shows
		// only evaluate, and OVER and CANCEL show only delete. Each listener gets the same
		// position as both the item and the order index.
		switch (state)
		{
			case UNPAY:
				holder.payButton.setText("去付款");
				holder.payButton.setOnClickListener(new PayClickListener(this, position));
				holder.actionButton.setText("取消订单");
				holder.actionButton.setOnClickListener(new CancelClickListener(this,
					position,
					position));
				break;
			case WAITING:
				holder.payButton.setVisibility(View.GONE);
				holder.actionButton.setVisibility(View.GONE);
				break;
			case DONG:
				holder.payButton.setVisibility(View.GONE);
				holder.actionButton.setVisibility(View.GONE);
				break;
			case EVALUATION:
				holder.payButton.setVisibility(View.GONE);
				holder.actionButton.setText("去评价");
				holder.actionButton.setOnClickListener(new EvaluateClickListener(this,
					position,
					position));
				break;
			case OVER:
				holder.payButton.setVisibility(View.GONE);
				holder.actionButton.setText("删除订单");
				holder.actionButton.setOnClickListener(new DeleteFinishedOrderListener(this,
					position,
					position));
				break;
			case CANCEL:
				holder.payButton.setVisibility(View.GONE);
				holder.actionButton.setText("删除订单");
				holder.actionButton.setOnClickListener(new DeleteCancelledOrderListener(this,
					position,
					position));
				break;
			default:
				break;
		}

		// The avatar path goes to displayDefaultBaseUrl, whereas MyPetAdapter builds the full URL
		// itself.
		ImageDisplayer disPlayer = new ImageDisplayer(context, 1);
		disPlayer.displayDefaultBaseUrl(holder.avatarView,
			orders.get(position).getAvatar());

		return convertView;
	}

	/**
	 * Sends a BeautyOrderInfoRequest for the order id. The callback also receives the state, id,
	 * address and worker id, so it can build the booking screen intent without reading the list
	 * again.
	 */
	final void loadOrderDetail(String orderId,
		String workerId,
		String address,
		OrderStatus orderState)
	{
		BeautyOrderInfoRequest orderService = new BeautyOrderInfoRequest();
		orderService.send(orderId,
			new OrderLoadCallback(this, orderState, orderId, address, workerId));
	}
}

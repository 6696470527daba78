package com.cytevik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.adapter.CartBeautyAdapter;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.customerpet.R;
import com.cytevik.vo.CartBeautyItemExtra;

import java.util.List;

/**
 * One order line of the booking confirmation: the pet's head, the service with its price, and the
 * extras of that service in a strip below.
 */
public class OrderformDetailInfoView extends LinearLayout {
	ImageView headImage;
	LinearLayout serviceLayout;
	TextView serviceText;
	TextView priceText;
	HorizontalListView extraList;

	public OrderformDetailInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.item_order_form_detail_info_adapter_layout, this);
		headImage = (ImageView) findViewById(R.id.order_form_detail_beaut_info_head);
		serviceLayout = (LinearLayout) findViewById(R.id.ll_service);
		serviceText = (TextView) findViewById(R.id.order_form_detail_beaut_info_service);
		priceText = (TextView) findViewById(R.id.order_form_detail_beaut_info_price);
		extraList = (HorizontalListView) findViewById(R.id.hlv_confirm_booking_extra);
	}

	public void setService(String service) {
		serviceText.setText(service);
	}

	public void setPrice(String price) {
		priceText.setText(price);
	}

	/**
	 * Hides the service and price row.
	 */
	public void setServiceVisibility() {
		serviceLayout.setVisibility(View.GONE);
	}

	/**
	 * The path is relative to the image server, as the avatars in the cart are.
	 */
	public void setImageHead(String avatarPath) {
		new ImageDisplayer(getContext(), 1).displayDefaultBaseUrl(headImage, avatarPath);
	}

	public void setList(List<CartBeautyItemExtra> extras) {
		extraList.setAdapter(new CartBeautyAdapter(getContext(), extras));
	}
}

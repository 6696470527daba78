/*
 * Shows a booking confirmation screen and either creates the order or pays an existing one. The
 * screen is built from the shared contact, beauty cart and foster cart, plus intent extras.
 * onCreate reads the transfer options and these singletons, then initView reads the remaining
 * extras, fills the views and calls show to add one detail row per cart item. Tapping the pay
 * button creates an order when none exists yet; otherwise it pays orderId through WeChat or the
 * sign-pay request, depending on payType. A coupon picked in CouponDetailActivity comes back
 * through onActivityResult and lowers the displayed total by the cheapest matching bath price.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevik.api.CreateOrderRequest;
import com.cytevik.api.SignPayRequest;
import com.cytevik.util.PayCallback;
import com.cytevik.util.PayHelper;
import com.cytevik.util.PayType;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.view.ButtonView;
import com.cytevik.view.OptionPickerDialog;
import com.cytevik.view.OrderformDetailInfoView;
import com.cytevik.vo.BeautyServiceTransfers;
import com.cytevik.vo.CartBeauty;
import com.cytevik.vo.CartBeautyItemVo;
import com.cytevik.vo.CartFoster;
import com.cytevik.vo.CartFosterItemVo;
import com.cytevik.vo.OrderCreateResVo;
import com.cytevik.vo.ShoppingContact;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ComfirmOrderbookingActivity extends Activity implements View.OnClickListener {

	/**
	 * Request code for the coupon picker; onActivityResult acts only on results carrying it.
	 */
	private static final int SELECT_COUPON = 1;
	String position;
	TextView timeText;
	TextView totalPriceText;
	EditText remarkInput;
	TextView priceText;
	TextView phoneText;

	// 具体服务信息
	LinearLayout detailContainer;

	/**
	 * Taken from CartBeauty.GetCurrent in onCreate; its services feed the detail rows, the coupon
	 * picker and the order JSON.
	 */
	CartBeauty cart;
	CartFoster fosterCart;
	private String workIdExtra;
	
	ShoppingContact contact;
	/**
	 * 实际工作人员的userid，用于创建订单
	 */
	String workId;
	/**
	 * Epoch milliseconds parsed from contact.time and sent as the order's service time.
	 */
	long timeMillis;

	/**
	 * 选择order的预约时间
	 */
	String time;
	/**
	 * 手机号
	 */
	String phone;
	/**
	 * Set to ALI_PAY in onCreate. Its ordinal is sent with a new order, and WX_PAY chooses the
	 * WeChat path for an existing order.
	 */
	PayType payType;
	private ImageView wxCheckImage;
	private ImageView aliCheckImage;

	private LinearLayout aliPayLayout;
	private LinearLayout wxPayLayout;
	ButtonView payButton;
	private RelativeLayout couponLayout;

	/**
	 * Null unless the intent carried a "transfers" array, and only then can the description text
	 * open the transfer picker.
	 */
	List<BeautyServiceTransfers> transfers = null;
	/**
	 * 已生成订单时的orderId
	 */
	String orderId;

	/**
	 * 已经生成订单时为true
	 */
	boolean hasOrder;

	private List<CartBeautyItemVo> services;
	/**
	 * 所选的上门方式
	 */
	int transferType = 0;

	TextView serviceDescText;
	/**
	 * Parsed from the "type" extra, 0 if absent; types 0 and 3 choose the arrival tip, and 80
	 * forces the desc-plus-price description.
	 */
	private int orderType;

	private TextView payLabel;

	private String couponId;

	private int couponType;

	private List<Integer> washPrices;

	private String desc;

	/**
	 * Transfer fee from the "price" extra, 0 if absent, added to servicePrice to make totalPrice.
	 */
	int transferPrice;

	/**
	 * Lowest matching bath price from the last coupon result; it is subtracted only from the
	 * displayed totals.
	 */
	int discount = 0;

	RelativeLayout transferLayout;

	int servicePrice;

	TextView detailText;

	/**
	 * From the "showPay" extra, default true. False hides the pay controls and stops show from
	 * revealing the coupon row.
	 */
	Boolean showPay = true;

	OrderCreateResVo orderCreateRes;
	
	TextView positionText;
	
	TextView tipText;
	
	/**
	 * Result handler for WeChat payment, passed to PayHelper.wxPay.
	 */
	PayCallback payCallback = new OrderPayCallback(this);
	

	/**
	 * servicePrice plus transferPrice, never reduced by a coupon; e.g. 80 + 20 gives 100, and a 40
	 * coupon then shows 60元.
	 */
	int totalPrice;
	
	/**
	 * Needs orderType already read from the intent, which initView does before calling this; every
	 * type other than 0 and 3, including 80, gets the late-arrival notice.
	 */
	void updateTip()
	{
		if(this.orderType == 0 || this.orderType == 3)
			this.tipText.setText("我们的工作人员将准时到达，请您耐心等候。");
		else
			this.tipText.setText("如果您超过预约时间15分钟仍未到达，客服会联系您处理该订单相关事宜。");
	}
	/**
	 * Sends the order number to the sign-pay request; AliPayCallback receives this activity to
	 * carry on with the payment.
	 */
	void payOrder(String orderNo) {
		SignPayRequest request = new SignPayRequest();
		request.send(orderNo, new AliPayCallback(this));
	}

	/**
	 * Broadcasts "com.cytevik.customerpet" and finishes this screen and the earlier booking
	 * screens through their static references. It then empties the cart's service list, so
	 * anything still reading cart.services afterwards sees no items.
	 */
	public void closeActivity() {
		Intent intent = new Intent("com.cytevik.customerpet");
		sendBroadcast(intent);
		finish();
		BeautySelectServiceActivity.currentActivity.finish();
		// A pick-up never opened the list, and only a shop booking opened a shop's screen.
		if (BeautyShopDetailActivity.currentActivity != null)
			BeautyShopDetailActivity.currentActivity.finish();
		if (BeautyListActivity.activity != null)
			BeautyListActivity.activity.finish();
		BeautyActivity.activity.finish();
		cart.services.clear();
	}

	/**
	 * Reads the text as "yyyy-MM-dd HH:mm" in the default time zone, stores the result in
	 * timeMillis and returns it. If the text does not match, the stack trace is printed and the
	 * calendar keeps the current time.
	 */
	public long parseTimeMillis(String timeText) {

		Calendar c = Calendar.getInstance();

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		try {
			c.setTime(format.parse(timeText));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		timeMillis = c.getTimeInMillis();

		return timeMillis;
	}

	/**
	 * Depends on onCreate having loaded cart, contact, workIdExtra, transfers and showPay; it
	 * reads the remaining extras before building the views.
	 */
	public void initView() {
		services = cart.services;

		// The cart's workId wins; the "workid" extra is used only when the cart has none.
		if (cart.workId == null) {
			workId = workIdExtra;
		} else {
			workId = cart.workId;
		}
		
		this.servicePrice = cart.getPrice();

		position = getIntent().getStringExtra("myposition");
		orderId = getIntent().getStringExtra("orderid");
		hasOrder = getIntent().getBooleanExtra("isHaveOrder", false);
		// The "type" extra must be a decimal string, or parseInt throws.
		if (getIntent().getStringExtra("type") != null)
			orderType = Integer.parseInt(getIntent().getStringExtra("type"));

		transferType = getIntent().getIntExtra("transfer", 0);

		this.desc = getIntent().getStringExtra("desc");
		transferPrice = getIntent().getIntExtra("price", 0);

		// The stored user name doubles as the contact phone shown and sent with the order.
		phone = UserPrefs.readUserName();
		time = this.contact.time;

		this.timeMillis = this.parseTimeMillis(time);

		this.detailContainer = (LinearLayout) this
				.findViewById(R.id.detailContainer);

		this.transferLayout = (RelativeLayout) this
				.findViewById(R.id.transferlayout);

		this.phoneText = (TextView) this.findViewById(R.id.phone_Text);
		this.positionText = (TextView) this.findViewById(R.id.position_Text);
		this.detailText = (TextView) this.findViewById(R.id.detail_text);
		this.timeText = (TextView) this.findViewById(R.id.services_Time);
		this.serviceDescText = (TextView) this
				.findViewById(R.id.fuwutype_textview);
		this.remarkInput = (EditText) this.findViewById(R.id.notation_textview);
		this.priceText = (TextView) this.findViewById(R.id.price_Text);
		this.totalPriceText = (TextView) this.findViewById(R.id.totalprice_Text);

		this.tipText = (TextView) this.findViewById(R.id.tip_Text);
		this.updateTip();
		
		this.aliPayLayout = (LinearLayout) this.findViewById(R.id.alipay_layout);
		this.aliPayLayout.setOnClickListener(this);

		this.wxPayLayout = (LinearLayout) this.findViewById(R.id.wxpay_layout);
		this.wxPayLayout.setOnClickListener(this);

		this.aliCheckImage = (ImageView) this
				.findViewById(R.id.ali_check_image);
		this.wxCheckImage = (ImageView) this
				.findViewById(R.id.wx_check_image);
		this.payButton = (ButtonView) this.findViewById(R.id.payButton);

		this.couponLayout = (RelativeLayout) this
				.findViewById(R.id.couponLayout);
		this.payLabel = (TextView) this.findViewById(R.id.paylabel);
		this.couponLayout.setOnClickListener(this);

		// Both payment checks start unchecked; tapping a payment row checks it.
		wxCheckImage.setBackgroundResource(R.drawable.comment_noweekly);
		aliCheckImage.setBackgroundResource(R.drawable.comment_noweekly);

		if (this.showPay)
			this.payButton.setOnClickListener(this);
		else {
			this.payLabel.setVisibility(View.GONE);
			this.aliPayLayout.setVisibility(View.GONE);
			this.wxPayLayout.setVisibility(View.GONE);
			this.payButton.setVisibility(View.GONE);
		}
		// Type 80 or a plain desc shows desc with the transfer price. A transfers list shows its
		// first entry and gets a click listener only when it has more than one entry. With none of
		// these, the transfer row is hidden.
		if (this.orderType == 80) {
			serviceDescText.setText(desc + "(" + transferPrice + "元" + ")");
			serviceDescText.setClickable(false);
		} else if (transfers != null && transfers.size() > 0) {
			serviceDescText.setText(transfers.get(0).getDesc());
			if (transfers.size() > 1)
				serviceDescText.setOnClickListener(this);
		} else if (desc != null) {
			serviceDescText.setText(desc + "(" + transferPrice + "元" + ")");
			serviceDescText.setClickable(false);
		} else {
			transferLayout.setVisibility(View.GONE);
		}


		
		positionText.setText(position);
		phoneText.setText("手机号：" + phone);
		timeText.setText("服务时间：" + time);
		
		// Totals exclude any coupon; onActivityResult subtracts the discount afterwards.
		totalPrice = servicePrice + this.transferPrice;
		priceText.setText(totalPrice + "元");
		this.totalPriceText.setText(totalPrice + "元");
		// Runs last because it may reveal couponLayout, which needs both that view and showPay set
		// first.
		show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SELECT_COUPON && resultCode == RESULT_OK) {
			// petType decides whose bath lines count toward the discount.
			int type = data.getIntExtra("petType", 0);
			couponId = data.getStringExtra("couponId");
			couponType = data.getIntExtra("couponType", 0);

			this.washPrices = new ArrayList<Integer>();
			for (int i = 0; i < services.size(); i++) {
				// A line without a main service (清洁牙齿 alone) is not a bath line.
				if (services.get(i).getService() == null)
					continue;
				if (services.get(i).getService().trim().equals("洗澡")
						&& services.get(i).getAnimalType() == type) {
					int price = services.get(i).getPrice();
					this.washPrices.add(price);

				}
			}
			// Sorting ascending puts the cheapest bath first; e.g. bath prices 60 and 40 for that
			// pet give a discount of 40. A later coupon replaces rather than adds to the discount,
			// since totalPrice is never reduced.
			Collections.sort(washPrices);
			this.discount = washPrices.get(0);
			priceText.setText((this.totalPrice - this.discount) + "元");
			this.totalPriceText.setText((this.totalPrice - this.discount) + "元");
			new ToastUtil(this).showToast("使用优惠券为您省去了" + this.discount + "元");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fuwutype_textview: {
			// The picker shows exactly the first three transfer options, with transferType
			// preselected. OrderTransferSelectListener handles the choice.
			if (transfers != null && transfers.size() >= 3) {

				final OptionPickerDialog dialog = new OptionPickerDialog(this);

				dialog.setTitleOne(transfers.get(0).getDesc()
						+ transfers.get(0).getPrice() + "元");
				dialog.setTitleTwo(transfers.get(1).getDesc()
						+ transfers.get(1).getPrice() + "元");
				dialog.setTitleThree(transfers.get(2).getDesc()
						+ transfers.get(2).getPrice() + "元");
				dialog.setSelect(transferType);
				dialog.setOnDataChangeListener(new OrderTransferSelectListener(this));
				dialog.show();
			}
		}
			break;

		// Choosing a payment row only updates the checks and payType; nothing is sent until the
		// pay button is tapped.
		case R.id.alipay_layout:

			aliCheckImage.setBackgroundResource(R.drawable.comment_weekly);
			wxCheckImage.setBackgroundResource(R.drawable.comment_noweekly);
			this.payType = PayType.ALI_PAY;
			break;

		case R.id.wxpay_layout:
			aliCheckImage.setBackgroundResource(R.drawable.comment_noweekly);
			wxCheckImage.setBackgroundResource(R.drawable.comment_weekly);
			this.payType = PayType.WX_PAY;
			break;

		case R.id.payButton: {
			// hasOrder and orderId come from the intent. With an existing order only payment runs;
			// otherwise a new order is created with order type 1 and the chosen transferType.
			if (this.hasOrder) {
				if (payType == PayType.WX_PAY) {
					PayHelper.wxPay(this, this.orderId, this.payCallback);
				} else
					this.payOrder(this.orderId);
			} else
				sendCreateOrderFormRequest(phone, workId, 1, timeMillis,
						remarkInput.getText().toString(), position, transferType);
		}
			break;
		case R.id.couponLayout: {
			Intent intent = new Intent(this, CouponDetailActivity.class);
			intent.putExtra("userid", this.workId);
			// The cart's list is cast to Serializable, so it must be a serializable list type to
			// travel as an extra.
			intent.putExtra("services", (Serializable) services);
			this.startActivityForResult(intent, SELECT_COUPON);
		}

			break;

		default:
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.comfirm_order_booking);

		// showPay and workIdExtra must be read before initView uses them.
		this.showPay = this.getIntent().getBooleanExtra("showPay", true);
		this.workIdExtra = this.getIntent().getStringExtra("workid");

		// Each element is cast to BeautyServiceTransfers in order, so entry 0 becomes the default
		// description.
		Parcelable[] transferRev = this.getIntent().getParcelableArrayExtra(
				"transfers");
		if (transferRev != null) {
			transfers = new ArrayList<BeautyServiceTransfers>();

			int len = transferRev.length;
			for (int i = 0; i < len; i++)
				transfers.add((BeautyServiceTransfers) transferRev[i]);
		}
		this.contact = ShoppingContact.GetContact();
		this.cart = CartBeauty.GetCurrent();
		this.fosterCart = CartFoster.GetCurrent();

		payType = PayType.ALI_PAY;
		initView();
	}

	/**
	 * Joins each cart item's toJsonString into a JSON array string, e.g. two items give "[a,b]"
	 * and an empty cart gives "[]". It sends that with payType's ordinal and the coupon id and
	 * type, which stay null and 0 when no coupon was chosen. CreateOrderCallback gets this
	 * activity for the reply.
	 */
	public void sendCreateOrderFormRequest(String phone,
			String beauticianId, int orderType, long serviceTimeMin,
			String demand, String position, int transferType) {

		List<CartBeautyItemVo> list = cart.services;
		String serviceData = "[";
		for (int i = 0; i < list.size(); i++) {

			if (i != 0)
				serviceData += ",";
			serviceData += list.get(i).toJsonString();

		}
		serviceData = serviceData + "]";

		CreateOrderRequest request = new CreateOrderRequest();

		request.send(phone, beauticianId, orderType,
				serviceTimeMin, demand, position, serviceData, transferType,
				this.payType.ordinal(), this.couponId, this.couponType,
				new CreateOrderCallback(this));

	}

	/**
	 * Adds one detail row per cart service, then one per foster item.
	 */
	public void show() {


		for (CartBeautyItemVo service : cart.services) {
			OrderformDetailInfoView orderform = new OrderformDetailInfoView(
					this, null);

			if (service.getService() != null) {
				// Any bath line reveals the coupon row, but only while payment is shown.
				if (service.getService().trim().equals("洗澡")&&this.showPay) {
					this.couponLayout.setVisibility(View.VISIBLE);
				}
				// The literal text "null" is treated like a missing service: the row hides its
				// service part but still shows avatar and extras.
				if (!"null".equals(service.getService().trim())) {
					orderform.setService(service.getService());
					orderform.setPrice("" + service.getPrice());

				} else {
					orderform.setServiceVisibility();
				}

			} else
				orderform.setServiceVisibility();

			orderform.setImageHead(service.getAvatar());
			orderform.setList(service.getExtra());

			this.detailContainer.addView(orderform);

		}
		
		CartFoster.getInstance();
		// Foster rows show only service and price, with no avatar or extras.
		for (CartFosterItemVo item : CartFoster.list) {
			OrderformDetailInfoView orderform = new OrderformDetailInfoView(
					this, null);
			orderform.setService(item.getService());
			orderform.setPrice(item.getPrice()+"");
			this.detailContainer.addView(orderform);

		}
		
	}
}

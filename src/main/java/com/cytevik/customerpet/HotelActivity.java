/*
 * Pet boarding booking form. It collects a contact name, phone, location, start and end dates, a
 * shop level and a service type. It checks them in a fixed order, then opens
 * FosterShopListActivity with the values as extras. initView pre-fills the phone and location from
 * UserPrefs and then requests customer info through HotelUserInfoCallback. Tapping the location
 * opens EditDetailAddressActivity for a result. Tapping either date field opens a bottom dialog
 * holding a HotelTimeSelector.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.CustomerInfoRequest;
import com.cytevik.util.AppStorage;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.view.ButtonView;
import com.cytevik.view.HotelTimeSelector;
import com.cytevik.view.NavigationView;

import java.sql.Date;

public class HotelActivity extends Activity implements TextWatcher,
		OnClickListener {
	EditText nameEdit, phoneEdit, startTimeEdit, endTimeEdit;
	TextView positionText;
	ImageView primaryLevelIcon, secondaryLevelIcon, serviceTypeIcon0,
			serviceTypeIcon1;
	ButtonView nextButton;
	String defaultAddress, userName, nickname;
	private NavigationView navigationView;
	AlertDialog dateDialog;
	/**
	 * -1 means nothing has been chosen yet, and skipSelectPage will not continue while either
	 * value is -1. Otherwise shopLevel is 0 or 1 and serviceType is 0 (dog) or 1 (cat).
	 */
	int shopLevel = -1, serviceType = -1;
	/**
	 * Set before showDate: 0 when the start field was tapped, 1 when the end field was tapped.
	 */
	int dateFieldIndex;

	/**
	 * Static reference to the most recently created HotelActivity, assigned in onCreate before
	 * initView.
	 */
	static Activity instance;

	public void initView() {

		defaultAddress = UserPrefs.readDefaultAddress("请输入您的位置");

		// When a user name is stored, it is later written into the phone field.
		if (UserPrefs.readUserName() != null) {
			userName = UserPrefs.readUserName();
		}

		nextButton = (ButtonView) findViewById(R.id.next);

		endTimeEdit = (EditText) findViewById(R.id.endTime);
		endTimeEdit.addTextChangedListener(this);

		nameEdit = (EditText) findViewById(R.id.name);
		nameEdit.addTextChangedListener(this);

		phoneEdit = (EditText) findViewById(R.id.phone);
		phoneEdit.addTextChangedListener(this);

		positionText = (TextView) findViewById(R.id.location);
		positionText.addTextChangedListener(this);

		startTimeEdit = (EditText) findViewById(R.id.startTime);
		startTimeEdit.addTextChangedListener(this);

		serviceTypeIcon0 = (ImageView) findViewById(R.id.type0);
		secondaryLevelIcon = (ImageView) findViewById(R.id.level1);
		serviceTypeIcon1 = (ImageView) findViewById(R.id.type1);
		primaryLevelIcon = (ImageView) findViewById(R.id.level0);

		navigationView = (NavigationView) this
				.findViewById(R.id.navigation_home);
		navigationView.setClickOther(clickOtherListener);

		nextButton.setOnClickListener(this);

		endTimeEdit.setOnClickListener(this);
		startTimeEdit.setOnClickListener(this);

		positionText.setOnClickListener(this);

		serviceTypeIcon0.setOnClickListener(this);
		secondaryLevelIcon.setOnClickListener(this);
		serviceTypeIcon1.setOnClickListener(this);
		primaryLevelIcon.setOnClickListener(this);
		
		if(userName!=null){
			phoneEdit.setText(userName);
		}

		// A stored address that is blank or equal to the placeholder, once trimmed, is replaced by
		// AppStorage.emptyString, so the placeholder is never shown as real text.
		if ("请输入您的位置".equals(defaultAddress.trim())
				|| TextUtils.isEmpty(defaultAddress.trim())) {
			defaultAddress = AppStorage.emptyString;
			positionText.setText(defaultAddress);
		} else {
			positionText.setText(defaultAddress);

		}
		sendRequest();
	}

	/**
	 * Handler for the navigation bar's other button; it only closes this screen.
	 */
	View.OnClickListener clickOtherListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			HotelActivity.this.finish();
		}

	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only a result carrying data, with request code and result code both 5, is applied; 5 is
		// the request code used for the address screen below. The chosen address updates both the
		// view and defaultAddress.
		if (data != null && requestCode == 5 && resultCode == 5) {
			positionText.setText(data.getStringExtra("commonaddress"));
			defaultAddress = data.getStringExtra("commonaddress");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.startTime:
			dateFieldIndex = 0;
			showDate();
			break;
		case R.id.endTime:
			dateFieldIndex = 1;
			showDate();
			break;

		// Choosing one service type swaps both icons, so only one ever shows as selected.
		case R.id.type0:
			serviceType = 0;
			serviceTypeIcon0.setImageResource(R.drawable.dog_selected);
			serviceTypeIcon1.setImageResource(R.drawable.cat_unselected);
			break;

		case R.id.type1:
			serviceType = 1;
			serviceTypeIcon0.setImageResource(R.drawable.dog_unselected);
			serviceTypeIcon1.setImageResource(R.drawable.cat_selected);
			break;

		case R.id.level0:
			shopLevel = 0;
			primaryLevelIcon.setImageResource(R.drawable.cityhead_selected);
			secondaryLevelIcon.setImageResource(R.drawable.normal_unselected);
			break;

		// Records level 1 and shows a not-yet-available toast. Only the level-0 icon is reset
		// here. skipSelectPage later blocks level 1 with its own toast.
		case R.id.level1:
			shopLevel = 1;
			new ToastUtil(this).showToast("功能暂未开通,华丽准备中");
			primaryLevelIcon.setImageResource(R.drawable.cityhead_unselected);
			break;
		case R.id.next:
			skipSelectPage();
			break;

		case R.id.location:
			Intent editAddressIntent = new Intent(this,
					EditDetailAddressActivity.class);
			// The current address is passed on only when it is not the placeholder. The fromhotel
			// flag tells the address screen where it was opened from.
			if (!"请输入您的位置".equals(defaultAddress)) {
				editAddressIntent.putExtra("position", defaultAddress);
			}
			editAddressIntent.putExtra("fromhotel", true);
			startActivityForResult(editAddressIntent, 5);
			break;
		}

	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Any edit in any of the five watched fields resets all five text colours to hotelfont.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		nameEdit.setTextColor(getResources().getColor(R.color.hotelfont));
		phoneEdit.setTextColor(getResources().getColor(R.color.hotelfont));
		endTimeEdit.setTextColor(getResources().getColor(R.color.hotelfont));
		positionText.setTextColor(getResources().getColor(R.color.hotelfont));
		startTimeEdit.setTextColor(getResources().getColor(R.color.hotelfont));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_activity);
		instance = this;
		initView();
	}

	public void sendRequest() {
		CustomerInfoRequest request = new CustomerInfoRequest();
		request.send(new HotelUserInfoCallback(this));
	}

	public void showDate() {

		// The dialog is shown before setContentView, so the custom layout replaces the
		// AlertDialog's own content instead of being overwritten when the dialog builds itself.
		dateDialog = new AlertDialog.Builder(HotelActivity.this).create();
		dateDialog.show();
		// 使用wm
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
		// A factor of 1 makes the dialog as wide as the display; with bottom gravity this gives a
		// full-width bottom panel.
		lp.width = (int) (display.getWidth() * 1);
		dateDialog.getWindow().setAttributes(lp);
		LayoutInflater inflater = LayoutInflater.from(this);
		View layout = inflater.inflate(R.layout.hoteltime_layout, null);
		dateDialog.setContentView(layout);
		Window window = dateDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		// 添加动画
		window.setWindowAnimations(R.style.sex_anim_style);
		HotelTimeSelector hotelTimeSelector = (HotelTimeSelector) layout
				.findViewById(R.id.hotel_time);
		// The selector's clicks go to HotelChoiceListener, which is given this activity.
		hotelTimeSelector.setOnClickListener(new HotelChoiceListener(this));
	}

	/**
	 * Checks run in this order: name, location (blank or placeholder), phone empty, phone length,
	 * end time, start time, shop level, service type, date order, level 1. The first failing check
	 * shows its toast and nothing else happens.
	 */
	public void skipSelectPage() {
		if (nameEdit.getText().toString() == null
				|| "".equals(nameEdit.getText().toString())) {
			new ToastUtil(this).showToast("请输入联系人");
		} else if (positionText.getText().toString() == null
				|| "".equals(positionText.getText().toString())
				|| "请输入您的位置".equals(positionText.getText().toString())) {
			new ToastUtil(this).showToast("请输入您的位置");
		} else if (phoneEdit.getText().toString() == null
				|| "".equals(phoneEdit.getText().toString())) {
			new ToastUtil(this).showToast("请输入联系电话");
		} else {
			// The length check counts characters, so only exactly 11 passes; for example, a
			// 10-character entry gets the "please enter a correct phone" toast.
			if (phoneEdit.getText().toString() != null
					&& phoneEdit.length() != 11) {
				new ToastUtil(this).showToast("请输入正确的联系电话");
			} else {
				if (endTimeEdit.getText().toString() == null
						|| "".equals(endTimeEdit.getText().toString())) {
					new ToastUtil(this).showToast("请输入结束时间");
				} else if (startTimeEdit.getText().toString() == null
						|| "".equals(startTimeEdit.getText().toString())) {
					new ToastUtil(this).showToast("请输入开始时间");
				} else {
					if (shopLevel == -1) {
						new ToastUtil(this).showToast("请选择寄养店铺类型");
					} else {
						if (serviceType == -1) {
							new ToastUtil(this).showToast("请选择寄养服务类型");
						} else {
							// Date.valueOf accepts only yyyy-[m]m-[d]d text and throws
							// IllegalArgumentException otherwise. The date fields therefore must
							// hold text in that form, and the value is not trimmed here.
							Date startDate = Date.valueOf(startTimeEdit
									.getText().toString());
							Date endDate = Date.valueOf(endTimeEdit.getText()
									.toString());
							// A result of 0 or less passes, so a start date equal to the end date
							// is allowed; a start after the end gets the ordering toast.
							int flag = startDate.compareTo(endDate);
							if (flag <= 0) {
								if (shopLevel == 1) {
									new ToastUtil(this)
											.showToast("城堡功能暂未开通,请选择其他类型");
								} else {
									// These extra keys must match what FosterShopListActivity
									// reads. Both times are trimmed, while the name, phone and
									// position are sent as typed.
									Intent skipSelectIntent = new Intent(this,
											FosterShopListActivity.class);
									skipSelectIntent.putExtra("person",
											nameEdit.getText().toString());
									skipSelectIntent.putExtra("phone",
											phoneEdit.getText().toString());
									skipSelectIntent
											.putExtra("starttime",
													startTimeEdit.getText()
															.toString().trim());
									skipSelectIntent.putExtra("endtime",
											endTimeEdit.getText().toString()
													.trim());
									skipSelectIntent.putExtra("position",
											positionText.getText().toString());
									skipSelectIntent
											.putExtra("level", shopLevel);
									skipSelectIntent
											.putExtra("type", serviceType);
									startActivity(skipSelectIntent);
								}
							} else {
								new ToastUtil(this).showToast("入住起始时间必须小于结束时间");
							}
						}
					}
				}
			}
		}
	}

}

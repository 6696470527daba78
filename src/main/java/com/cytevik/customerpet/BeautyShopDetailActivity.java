/*
 * Shows one shop's detail page and starts a booking from it. initView reads the shop id, position
 * and type from the Intent, wires the views and sends three requests: shop info, detail through
 * DriverInfoRequest, and the time schedule. Each callback receives this activity. The time picker
 * and the book button check schemaVo (and, for the picker, detailVo) before use. A "first_book"
 * preference makes the first booking attempt without a chosen time show a hint instead of
 * navigating.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevik.adapter.PhotoClickListener;
import com.cytevik.api.AddCollectRequest;
import com.cytevik.api.DeleteCollectRequest;
import com.cytevik.api.DriverInfoRequest;
import com.cytevik.api.ShopInfoRequest;
import com.cytevik.api.ShopSchemaRequest;
import com.cytevik.util.ActivityStack;
import com.cytevik.util.DateUtil;
import com.cytevik.util.ToastUtil;
import com.cytevik.view.BeautyShopDetailTimeSelector;
import com.cytevik.view.ButtonView;
import com.cytevik.view.LevelShowView;
import com.cytevik.view.NavigationView;
import com.cytevik.vo.BeauticianDetailVo;
import com.cytevik.vo.GetShopScemaTimeVo;
import com.cytevik.vo.PhotoVO;
import com.cytevik.vo.ShoppingContact;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BeautyShopDetailActivity extends Activity implements
		View.OnClickListener {

	TextView titleText;
	TextView timeText;
	TextView distanceText;
	TextView priceText;
	TextView ratingText;
	TextView commentText;
	TextView addressText;
	ImageView avatarImage;
	GridView photoGrid;
	LevelShowView levelView;
	ButtonView bookButton;
	String shopId;
	List<PhotoVO> photos;
	BeauticianDetailVo detailVo;

	NavigationView navigationView;
	int collectState;

	GetShopScemaTimeVo schemaVo;
	AlertDialog timeDialog;
	ShoppingContact contact;
	private ImageView shareImage;
	private String position;
	private RelativeLayout timeLayout;
	private RelativeLayout assessLayout;
	private String serviceType;
	ArrayList<Integer> levelIds;
	private ArrayList<Integer> serviceIds;

	private void requestShopInfo() {
		ShopInfoRequest request = new ShopInfoRequest();
		request.send(shopId, new ShopInfoCallback(this));
	}

	/**
	 * Asks for the shop's schedule starting from DateUtil.getTimeOf12(), sent as a long.
	 */
	private void requestTimeSchema() {
		Date current = DateUtil.getTimeOf12();
		ShopSchemaRequest request = new ShopSchemaRequest();
		request.send(shopId, DateUtil.dateToLong(current),
				new ShopScheduleCallback(this));
	}

	/**
	 * commit writes synchronously, so the next tap on the book button already reads isFirstBook as
	 * false.
	 */
	private void markFirstBookDone() {
		SharedPreferences sharedPreferences = getSharedPreferences(
				"first_book", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("isFirstBook", false);
		editor.commit();
	}

	/**
	 * Sends an add request only while collectState is 0; deleteCollect below acts only while it is
	 * 1.
	 */
	public void addCollect() {
		if (collectState == 0) {
			AddCollectRequest request = new AddCollectRequest();
			request.send(shopId, "1", new BeautyShopAddCollectCallback(this));
		}
	}

	public void deleteCollect() {
		if (collectState == 1) {
			DeleteCollectRequest request = new DeleteCollectRequest();
			request.send(shopId, "1", new BeautyShopCancelCollectCallback(this));
		}
	}
		
	/**
	 * When both times are 0, returns a fixed default range. Otherwise it formats each timestamp in
	 * the default time zone and keeps only the HH:mm part.
	 */
	public String getHourString(long start, long end) {
		String hourString = "";
		if (start == 0 && end == 0)
			hourString = "8:00 - 20:00";
		else {
			String result1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(new Date(start));
			String result2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(new Date(end));
			// In "yyyy-MM-dd HH:mm:ss", characters 11 to 15 are the hour and minute. A start
			// ending in "09:30:00" and an end ending in "18:00:00" give "09:30-18:00".
			result1 = result1.substring(11, 16);
			result2 = result2.substring(11, 16);
			hourString = result1 + "-" + result2;
		}
		return hourString;
	}
	
	/**
	 * Creates a fresh ShoppingContact for this booking. A missing "userid" extra becomes an empty
	 * shop id rather than null.
	 */
	public void initView() {
		contact = ShoppingContact.Create();
		shopId = getIntent().getStringExtra("userid")==null?"":getIntent().getStringExtra("userid");
		position = getIntent().getStringExtra("myposition");
		serviceType = getIntent().getStringExtra("type");
		levelIds = new ArrayList<Integer>();
		serviceIds = new ArrayList<Integer>();
		navigationView = (NavigationView) findViewById(R.id.beauty_nav);
		ratingText = (TextView) findViewById(R.id.beautyShopRating);
		commentText = (TextView) findViewById(R.id.beautyShopCommentNum);
		distanceText = (TextView) findViewById(R.id.driverdistance);
		addressText = (TextView) findViewById(R.id.beauty_address);
		levelView = (LevelShowView) findViewById(R.id.driver_stars);
		titleText = (TextView) findViewById(R.id.beauty_username);
		priceText = (TextView) findViewById(R.id.beauty_price);
		avatarImage = (ImageView) findViewById(R.id.avatar);

		photoGrid = (GridView) findViewById(R.id.beauty_shop_photo_list);
		photoGrid.setOnItemClickListener(new PhotoClickListener());
		shareImage = (ImageView) findViewById(R.id.beauty_shop_share);
		shareImage.setOnClickListener(this);
		bookButton = (ButtonView) findViewById(R.id.beautyBook);
		assessLayout = (RelativeLayout) findViewById(R.id.beauty_shop_assess);
		timeLayout = (RelativeLayout) findViewById(R.id.timeChoiceLayout);
		timeText = (TextView) findViewById(R.id.currentTime);
		timeLayout.setOnClickListener(this);
		assessLayout.setOnClickListener(this);
		bookButton.setOnClickListener(this);

		// The three requests are independent. Their callbacks can arrive in any order, which is
		// why the click handlers check for loaded data.
		requestShopInfo();
		sendRequest();
		requestTimeSchema();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.beauty_shop_assess:
			Intent assessIntent = new Intent(this, AssessListActivity.class);
			assessIntent.putExtra("id", shopId);
			startActivity(assessIntent);
			break;
		case R.id.timeChoiceLayout:
			// The picker needs both the schedule and the shop detail, so it stays closed until
			// both have arrived.
			if(schemaVo==null||detailVo==null) 
			{
				new ToastUtil(this).showToast("正在加载数据!!!");
				return;
			}
			// The dialog is shown before its content is set, because AlertDialog installs its own
			// layout on first show and would replace content set earlier.
			timeDialog = new AlertDialog.Builder(this).create();
			timeDialog.show();
			Display display = getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = timeDialog.getWindow()
					.getAttributes();
			// The dialog is sized to 90% of the display height and the full width, then anchored
			// at the bottom.
			lp.height = (int) (display.getHeight() * 0.9);
			lp.width = (int) (display.getWidth() * 1); // 设置宽度
			timeDialog.getWindow().setAttributes(lp);

			LayoutInflater inflater = LayoutInflater.from(this);
			View timeView = inflater.inflate(R.layout.dynamic_time_picker,
					null);
			timeDialog.setContentView(timeView);
			Window window = timeDialog.getWindow();
			// 设置显示动画
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.send);
			BeautyShopDetailTimeSelector timeSelector = (BeautyShopDetailTimeSelector) timeView
					.findViewById(R.id.beautyTimeSelector);
			timeSelector.setBeautyShopSchemaVos(schemaVo, detailVo);
			timeSelector.setOnClickListener(new TimePickerCallback(this));
			break;
		case R.id.beauty_shop_share:
			Intent intent = new Intent(this, ServiceProcessActivity.class);
			intent.putExtra("beauty_shop", 3);
			startActivity(intent);
			break;
		case R.id.beautyBook:
			// Booking reads the service ids from the schedule, so it must be loaded first.
			if (schemaVo == null) {
				new ToastUtil(this).showToast("正在加载数据!!!");
				return;
			}
			// With no chosen time, the first attempt only shows a hint, records it and stays on
			// this page. Later attempts default the time to DateUtil.getTimeOf12() in the same
			// pattern that BeautySelectServiceActivity parses.
			if (contact.time == null) {
				SharedPreferences preferences = getSharedPreferences(
						"first_book", MODE_PRIVATE);
				boolean isFirstBook = preferences.getBoolean("isFirstBook",
						true);
				if (isFirstBook) {
					new ToastUtil(this).showToast("您可以选择预约时间哦,也可以直接下单哈");
					markFirstBookDone();
					return;
				} else {
					contact.time = DateUtil.dateToString(DateUtil.getTimeOf12(),
							"yyyy-MM-dd HH:mm");
				}
			}
			// Clearing first keeps repeated taps from appending the same ids again.
			serviceIds.clear();
			serviceIds.addAll(schemaVo.getService());
			Intent bookIntent = new Intent(BeautyShopDetailActivity.this,
					BeautySelectServiceActivity.class);
			bookIntent.putExtra("userid", shopId);
			bookIntent.putExtra("myposition", position);
			bookIntent.putExtra("type", serviceType);
			bookIntent.putIntegerArrayListExtra("levelList", levelIds);
			bookIntent.putIntegerArrayListExtra("totalLevelList", serviceIds);
			startActivity(bookIntent);
			break;
		}
	}
	/**
	 * Points at the most recently created instance of this screen.
	 */
	static Activity currentActivity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beauty_shop_detail);
		currentActivity = this;
		ActivityStack.getInstance().add(this);
		
		initView();
	}

	public void sendRequest() {
		new DriverInfoRequest().send(shopId, new BeautyShopDetailCallback(this));
	}
	
}

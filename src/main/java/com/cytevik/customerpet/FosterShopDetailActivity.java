/*
 * Shows one foster shop's details. It reads the shop id, distance, dates and position from the
 * Intent, then requests the shop data with FosterInfoRequest using a callback that holds this
 * activity. Clicks on the header, the gallery, the action text and the book button go to separate
 * listener classes, most of which also receive this activity. collectStatus gates the collect
 * requests: addCollect sends only when it is 0, and deleteCollect only when it is 1. onCreate
 * stores the instance in the static currentActivity before initView, and sendRequest runs after
 * initView because it needs shopId.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevik.adapter.PhotoAdapter;
import com.cytevik.adapter.PhotoClickListener;
import com.cytevik.api.AddCollectRequest;
import com.cytevik.api.DeleteCollectRequest;
import com.cytevik.api.FosterInfoRequest;
import com.cytevik.view.ButtonView;
import com.cytevik.view.NavigationView;
import com.cytevik.vo.FosterShopDetailVo;
import com.cytevik.vo.PhotoVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 店铺详细界面
 */

public class FosterShopDetailActivity extends Activity {

	NavigationView navigationView;
	ButtonView bookButton;
	RelativeLayout headerLayout;
	Gallery photoGallery;
	
	ImageView shopImage;
	TextView tagText, levelText, priceText, typeText, addressText, serviceText, 
	phoneText, hoursText, distanceText, actionText, ratingText;
	
	// 当前店铺的收藏状态
	int collectStatus;
	
	// 从Intent中获取的参数
	String shopId, distance, shopPhone, string;
	String startTime, endTime;
	String middleDogPrice, bigDogPrice, smallDogPrice, catPrice;
	String position;
	FosterShopDetailVo shopDetail;
	
	/**
	 * Static reference to the most recently created instance, so other classes can reach it.
	 */
	static Activity currentActivity;
	
	List<PhotoVO> photoList;
	PhotoAdapter photoAdapter;
	
	// 收藏店铺
	public void addCollect() {
		// Adding is skipped unless the shop is currently uncollected (0).
		if (collectStatus == 0) {
			AddCollectRequest request = new AddCollectRequest();
			request.send(shopId, "2", new FosterShopAddCollectCallback(this));
		}
	}
	
	// 取消收藏
	public void deleteCollect() {
		// Removing is skipped unless the shop is currently collected (1).
		if (collectStatus == 1) {
			DeleteCollectRequest request = new DeleteCollectRequest();
			request.send(shopId, "2", new RemoveCollectCallback(this));
		}
	}
	
	/**
	 * 获取营业时间
	 * @param start
	 * @param end
	 * @return String
	 */
	public String getHourString(long start, long end) {   
	    String startTime = "";
	    String endTime = "";
		String hourString = "";
		// When both times are 0 the method returns the fixed text "9:00 - 19:00", which has spaces
		// around the dash, unlike the formatted result.
		if (start == 0 && end == 0) {
			hourString = "9:00 - 19:00";
		} else {
	        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	        Date dateStart = new Date(start); 
	        Date dateEnd = new Date(end); 
	        // Characters 11 to 15 of "yyyy-MM-dd HH:mm:ss" are the "HH:mm" part, in the default
	        // time zone. A 09:30 start and an 18:00 end give "09:30-18:00".
	        startTime = sdf.format(dateStart).substring(11, 16);
	        endTime = sdf.format(dateEnd).substring(11, 16);
	        hourString = startTime + "-" +endTime;
		}
        return hourString;
    }
	
	public void initView() {
		// Missing extras become "", except position, which may stay null.
		shopId = getIntent().getStringExtra("id") == null ? "" : getIntent().getStringExtra("id");
		distance = getIntent().getStringExtra("distance") == null ? "" : getIntent().getStringExtra("distance");
		startTime = getIntent().getStringExtra("starttime") == null ? "" : getIntent().getStringExtra("starttime");
		endTime = getIntent().getStringExtra("endtime") == null ? "" : getIntent().getStringExtra("endtime");
		position = getIntent().getStringExtra("position");
		headerLayout = (RelativeLayout) findViewById(R.id.commontable_header);
		headerLayout.setOnClickListener(new AssessListClickListener(this));
		navigationView = (NavigationView) findViewById(R.id.fosterShopDetail_navigation);
		photoGallery = (Gallery) findViewById(R.id.fosterShop_photo_gallery);
		photoGallery.setOnItemClickListener(new PhotoClickListener());
		shopImage = (ImageView) findViewById(R.id.fosterShop_header_image);
		bookButton = (ButtonView) findViewById(R.id.fosterShop_collect_layout);
		ratingText = (TextView) findViewById(R.id.fosterShop_header_rating);
		
		tagText = (TextView) findViewById(R.id.fosterShop_tag);
		levelText = (TextView) findViewById(R.id.fosterShop_level);
		priceText = (TextView) findViewById(R.id.fosterShop_price);
		typeText = (TextView) findViewById(R.id.fosterShop_type);
		addressText = (TextView) findViewById(R.id.fosterShop_address);
		hoursText = (TextView) findViewById(R.id.fosterShop_hours);
		actionText = (TextView) findViewById(R.id.fosterShop_action);
		distanceText = (TextView) findViewById(R.id.fosterShop_distance);
		serviceText = (TextView) findViewById(R.id.fosterShop_services);
		phoneText = (TextView) findViewById(R.id.fosterShop_phone);
		
		LinearLayout photoLayout = (LinearLayout) findViewById(R.id.fosterShop_photo_layout);
		// 获取手机宽度，将图片区域宽高设置为二比一
		int width = getWindowManager().getDefaultDisplay().getWidth();
		// The photo area's height is half the screen width: a 1080-pixel-wide display gives a
		// 540-pixel-high area.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width / 2);
		photoLayout.setLayoutParams(params);
		
		actionText.setOnClickListener(new PhoneCallClickListener(this));
		bookButton.setOnClickListener(new FosterServiceClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_foster_shop_detail);
		// Assigned before initView, so listeners created there can already reach this instance
		// through the static field.
		currentActivity = this;
		initView();
		sendRequest();
	}
	
	public void sendRequest() {
		FosterInfoRequest request = new FosterInfoRequest();
		request.send(shopId, new FosterShopDetailCallback(this));
	}
	
}

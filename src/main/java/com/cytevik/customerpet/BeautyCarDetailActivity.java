/*
 * Shows one beauty vehicle's details for the intent's "userid" and lets the user collect it or
 * book it. sendRequest asks DriverInfoRequest, and BeautyCarDetailCallback fills the views and
 * collectState. addCollect and deleteCollect send a request only from the matching state; their
 * callbacks update that state. The reserve button opens BeautySelectServiceActivity with the user
 * id and the intent's "type". The service button opens ServiceProcessActivity.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.adapter.PhotoClickListener;
import com.cytevik.api.AddCollectRequest;
import com.cytevik.api.DeleteCollectRequest;
import com.cytevik.api.DriverInfoRequest;
import com.cytevik.util.ActivityStack;
import com.cytevik.view.ButtonView;
import com.cytevik.view.LevelShowView;
import com.cytevik.view.NavigationView;
import com.cytevik.vo.PhotoVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 美容车详情
 */
public class BeautyCarDetailActivity extends Activity implements  View.OnClickListener {
	LevelShowView levelView;
	TextView brandView;
	TextView priceView;
	ImageView carImage;
	TextView colorView;
	TextView yearView;
	TextView mileageView;
	TextView plateView;
	GridView photoGrid;
	ButtonView reserveButton;
	List<PhotoVO> photos;
	String userId;
	/**
	 * Either 0 or 1 in the shown code paths. It decides whether addCollect or deleteCollect will
	 * send anything.
	 */
	int collectState;
	NavigationView navigationView;
	private ImageView serviceButton;
	
	/**
	 * Both epoch-millisecond times are formatted in the default time zone as "yyyy-MM-dd
	 * HH:mm:ss". Characters 11 to 15, the "HH:mm" part, are then kept from each. A 09:30 start and
	 * an 18:00 end give "09:30-18:00".
	 */
	public String getHourString(long startTime,long endTime){
		   Date startDate=new Date(startTime);  
		   SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		   String startHour=sdf.format(startDate);
		   startHour=startHour.substring(11,16);  
		   Date endDate=new Date(endTime);  
		   String endHour=sdf.format(endDate);
		   endHour=endHour.substring(11,16); 
		   return startHour+"-"+endHour;
	}
	
	
	
	/**
	 * Acts only when collectState is 0. The label and the state change only after the server
	 * succeeds, so a failed request leaves both as they were.
	 */
	public void addCollect(){
		if(collectState==0){
			AddCollectRequest addCollectRequest = new AddCollectRequest();
			addCollectRequest.send(userId,"1", new AddCollectCallback(this));
		}
	}
	
	/**
	 * Acts only when collectState is 1, and reverts the label and state only after the server
	 * succeeds.
	 */
	public void deleteCollect(){
		if(collectState==1){
			DeleteCollectRequest deleteCollectRequest = new DeleteCollectRequest();
			deleteCollectRequest.send(userId,"1", new CancelCollectCallback(this));
		}
	}	
	
	public void initView(){
		// A missing extra becomes "", and that value is sent as is by the detail and collect
		// requests.
		userId = getIntent().getStringExtra("userid") == null ? "" : getIntent().getStringExtra("userid");
		navigationView=(NavigationView)this.findViewById(R.id.cardetail_navigation);
		plateView=(TextView)this.findViewById(R.id.tv_chepai);
		colorView=(TextView)this.findViewById(R.id.tv_yanse);
		mileageView=(TextView)this.findViewById(R.id.tv_yibu);
		yearView=(TextView)this.findViewById(R.id.tv_nianfen);
		levelView=(LevelShowView)this.findViewById(R.id.lsv_pingfen);
		brandView=(TextView)this.findViewById(R.id.tv_xinghao);
		priceView=(TextView)this.findViewById(R.id.tv_jiage);
		carImage=(ImageView)this.findViewById(R.id.iv_img);
		photoGrid=(GridView)this.findViewById(R.id.gv_photo);
		photoGrid.setOnItemClickListener(new PhotoClickListener());
		reserveButton=(ButtonView)this.findViewById(R.id.btv_reserve_btn);
		serviceButton=(ImageView)this.findViewById(R.id.reserve_btn);
		serviceButton.setOnClickListener(this);
		reserveButton.setOnClickListener(this);
		// This is called last because its callback writes into the views bound above.
		sendRequest();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_beauty_cardetail);
		ActivityStack.getInstance().add(this);
		initView();
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btv_reserve_btn:
			Intent intent = new Intent(BeautyCarDetailActivity.this, BeautySelectServiceActivity.class);
			intent.putExtra("userid", userId);
			// The incoming "type" extra is forwarded unchanged and may be null.
			intent.putExtra("type", getIntent().getStringExtra("type"));
			startActivity(intent);
			break;
			
		case R.id.reserve_btn:
			Intent processIntent = new Intent(BeautyCarDetailActivity.this, ServiceProcessActivity.class);
			// Tells ServiceProcessActivity it was opened from the vehicle detail screen, through
			// the "beauty_car" extra set to 1.
			processIntent.putExtra("beauty_car",1);
			startActivity(processIntent);
			break;
        }
		
	}
	
	/**
	 * BeautyCarDetailCallback fills the details, collectState and the collect label. Until the reply
	 * arrives, collectState keeps its default of 0.
	 */
	public void sendRequest() {
		DriverInfoRequest driverInfoRequest = new DriverInfoRequest();
		driverInfoRequest.send(userId, new BeautyCarDetailCallback(this));

		
		
	}
	
	
	
}

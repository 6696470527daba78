/*
 * Shows a paged list of providers for the intent's service type ("0", "1" or "2") near the "loc"
 * position. Three tabs set currentType to 1, 2 or 0, and each calls sendRequest, which restarts
 * from offset 0. Pull-to-refresh reloads the first page, and load-more asks for the page starting
 * at pageIndex*pageSize. Each kind of reply goes to its own callback class that is given this
 * activity, and item taps go to BeautyListItemClickListener.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevik.adapter.FosterShopAdapter;
import com.cytevik.api.BeauticianListRequest;
import com.cytevik.util.ActivityStack;
import com.cytevik.util.UserPrefs;
import com.cytevik.view.NavigationView;
import com.cytevik.vo.FosterShop;
import com.cytevik.vo.ShoppingContact;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class BeautyListActivity extends Activity implements View.OnClickListener,XListView.IXListViewListener {
	RelativeLayout defaultTab;
	RelativeLayout carTab;
	RelativeLayout shopTab;
	TextView carLabel;
	TextView shopLabel;
	TextView defaultLabel;
	ImageView carIcon;
	ImageView defaultIcon;
	ImageView shopIcon;
	XListView listView;
	NavigationView navigationView;
	String location;
	String serviceType;
	String myPosition;
	String bookingTime;
	/**
	 * List order or filter code sent as the third request argument: 1 for the default tab, 2 for
	 * shop, 0 for car. The screen starts on 1.
	 */
	int currentType = 1;
	int pageSize = 10;
	/**
	 * Page counter that sets the load-more offset; sendRequest resets it to 1.
	 */
	int pageIndex = 1;
	List<FosterShop> shops;
	FosterShopAdapter shopAdapter;
	/**
	 * Set to the current instance in onCreate.
	 */
	static Activity activity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_beauty_list);
		activity = this;
		ActivityStack.getInstance().add(this);
		initView();
		// The first load uses the default tab, currentType 1.
		sendRequest(currentType);
	}
	
	public void initView(){
		myPosition = getIntent().getStringExtra("myposition");
		this.serviceType = getIntent().getStringExtra("type");
		if(this.serviceType == null){
			this.serviceType = "";
		}
		this.location = getIntent().getStringExtra("loc");
		if(this.location == null){
			this.location = "";
		}
		// Copied once at start from the shared contact, where
		// BeautyBookCoachActivity.submitBooking stores the chosen time.
		this.bookingTime = ShoppingContact.GetContact().time;
		navigationView=(NavigationView)this.findViewById(R.id.list_navigation);
		shopIcon=(ImageView)this.findViewById(R.id.iv_list_shop_icon);
		defaultIcon=(ImageView)this.findViewById(R.id.iv_default_icon);
		carIcon=(ImageView)this.findViewById(R.id.iv_list_car_icon);
		carTab=(RelativeLayout)this.findViewById(R.id.layout_list_car);
		shopTab=(RelativeLayout)this.findViewById(R.id.layout_list_shop);
		defaultTab=(RelativeLayout)this.findViewById(R.id.layout_default);
		shopLabel=(TextView)this.findViewById(R.id.tv_shop_title);
		defaultLabel=(TextView)this.findViewById(R.id.tv_default_title);
		carLabel=(TextView)this.findViewById(R.id.tv_car_title);
		shopTab.setOnClickListener(this);
		defaultTab.setOnClickListener(this);
		carTab.setOnClickListener(this);
		listView=(XListView)this.findViewById(R.id.xlist_view);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(itemClickListener);
		// Each known type sets its own title; any other value keeps the layout's title.
		if(serviceType.equals("0")){
			navigationView.setNavigationText("美容师");
		}
		if(serviceType.equals("1")){
			navigationView.setNavigationText("美容车");
		}
		if(serviceType.equals("2")){
			navigationView.setNavigationText("商家列表");
		}
		// The list starts empty but non-null, so the adapter can be attached before any reply.
		shops = new ArrayList<FosterShop>();
		shopAdapter = new FosterShopAdapter(this, shops);
		listView.setAdapter(shopAdapter);
	}

	AdapterView.OnItemClickListener itemClickListener = new BeautyListItemClickListener(this);
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The tapped tab gets the highlight colour "#fd887f" and its icon; the other two turn grey
		// and hide their icons.
		case R.id.layout_list_shop:
			shopLabel.setTextColor(Color.parseColor("#fd887f"));
			defaultLabel.setTextColor(Color.parseColor("#8b8b8b"));
			carLabel.setTextColor(Color.parseColor("#8b8b8b"));
			shopIcon.setVisibility(View.VISIBLE);
			defaultIcon.setVisibility(View.GONE);
			carIcon.setVisibility(View.GONE);
			currentType = 2;
			sendRequest(currentType);
			break;
			
		case R.id.layout_default:
			shopLabel.setTextColor(Color.parseColor("#8b8b8b"));
			defaultLabel.setTextColor(Color.parseColor("#fd887f"));
			carLabel.setTextColor(Color.parseColor("#8b8b8b"));
			defaultIcon.setVisibility(View.VISIBLE);
			shopIcon.setVisibility(View.GONE);
			carIcon.setVisibility(View.GONE);
			currentType = 1;
			sendRequest(currentType);
			break;
			
		case R.id.layout_list_car:
			shopLabel.setTextColor(Color.parseColor("#8b8b8b"));
			defaultLabel.setTextColor(Color.parseColor("#8b8b8b"));
			carLabel.setTextColor(Color.parseColor("#fd887f"));
			carIcon.setVisibility(View.VISIBLE);
			defaultIcon.setVisibility(View.GONE);
			shopIcon.setVisibility(View.GONE);
			currentType = 0;
			sendRequest(currentType);
			break;
		}
	}
	

	/**
	 * Always fetches from offset 0 and replaces the list, so paging restarts at the first page.
	 */
	public void sendRequest(int listType) {
		 pageIndex = 1;
		 BeauticianListRequest request = new BeauticianListRequest();
		 request.send(serviceType,location,listType+"","0",pageSize+"",new BeautyListLoadCallback(this));
	}

	/**
	 * Fetches the first page again for the current tab. Unlike sendRequest it does not reset
	 * pageIndex, and its reply goes to the refresh callback.
	 */
	@Override
	public void onRefresh() {
		 BeauticianListRequest request = new BeauticianListRequest();
		 request.send(serviceType,location,currentType+"","0",pageSize+"",new BeautyListRefreshCallback(this));
	}

	@Override
	public void onLoadMore() {
		// With pageIndex 1 and pageSize 10, the request starts at offset 10, the second page.
		int offset = pageIndex*pageSize;
		 BeauticianListRequest request = new BeauticianListRequest();
		 request.send(serviceType,location,currentType+"",offset+"",pageSize+"",new BeautyListLoadMoreCallback(this));
	}

	/**
	 * The booking's position in the "[lng,lat]" form that FosterShopAdapter.setLoc reads; location
	 * holds BeautyActivity's locGeo, "lat,lng", as the list request sends it.
	 */
	String lngLat() {
		// Swaps the two parts, so "39.9,116.4" becomes "[116.4,39.9]".
		String[] latLng = location.split(",");
		return "[" + latLng[1] + "," + latLng[0] + "]";
	}
}

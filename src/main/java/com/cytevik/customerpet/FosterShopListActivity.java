/*
 * Lists foster shops from the server page by page. initView reads the filters from the Intent and
 * parses the two dates to milliseconds. It then starts a Baidu geocode of the position's first
 * comma-separated part within the city "北京". The result goes to FosterShopGeoCodeListener, which
 * holds this activity. The three tabs set sortType and reload from offset 0. Pull-to-refresh also
 * uses offset 0, while load-more uses pageIndex times pageSize. Every request sends level, type,
 * lngLat, offset, pageSize and sortType as strings and differs only in its callback class.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.cytevik.adapter.FosterShopAdapter;
import com.cytevik.api.PetFosterListRequest;
import com.cytevik.vo.FosterShop;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * 爱心寄养检索列表界面
 */

public class FosterShopListActivity extends Activity implements OnClickListener, XListView.IXListViewListener {
	
	TextView tabOneText, tabTwoText, tabThreeText;
	ImageView tabOneIcon, tabTwoIcon, tabThreeIcon;
	RelativeLayout tabOneLayout, tabTwoLayout, tabThreeLayout;
	XListView shopListView;
	FosterShopAdapter adapter;
	// 从Intent获取的参数
	String position, startTime, endTime;
	/** 排序方式 */
	int sortType = 1;
	/**
	 * Each request asks for 10 shops. pageIndex starts at 1 and is read by onLoadMore; it is not
	 * changed here.
	 */
	int pageSize = 10;
	int pageIndex = 1;
	String personName, phoneNumber;
	// 分类和等级
	int type, level;
	/**
	 * Both stay 0 when their date fails to parse.
	 */
	long startMillis, endMillis;
	// The geocoded position, "[longitude,latitude]", sent as the list request's position.
	String lngLat;
	// 地理编码
	GeoCoder geoCoder;
	// 寄养店铺列表
	List<FosterShop> shopList;
	/**
	 * Static reference to the latest instance, set in onCreate before initView.
	 */
	static Activity currentActivity;
	
	public void initView() {
		tabOneIcon = (ImageView) findViewById(R.id.article_tabone_icon);
		tabTwoIcon = (ImageView) findViewById(R.id.article_tabtwo_icon);
		tabThreeIcon = (ImageView) findViewById(R.id.article_tabthree_icon);
		
		tabThreeLayout = (RelativeLayout) findViewById(R.id.foster_list_high_rate);
		tabOneLayout = (RelativeLayout) findViewById(R.id.article_tabone_layout);
		tabTwoLayout = (RelativeLayout) findViewById(R.id.foster_list_nearest);
		
		tabOneText = (TextView) findViewById(R.id.article_tabone_text);
		tabTwoText = (TextView) findViewById(R.id.article_tabtwo_text);
		tabThreeText = (TextView) findViewById(R.id.article_tabthree_text);
		
		tabOneLayout.setOnClickListener(this);
		tabTwoLayout.setOnClickListener(this);
		tabThreeLayout.setOnClickListener(this);
		
		shopListView = (XListView) findViewById(R.id.list_view);
		shopListView.setPullLoadEnable(true);
		shopListView.setPullRefreshEnable(true);
		shopListView.setXListViewListener(this);
		shopListView.setOnItemClickListener(itemClickListener);
		
		// Created here and released in onDestroy. The result listener is attached before any
		// geocode starts.
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
		
		// 获取位置，联系人，联系电话，结束时间，开始时间，等级，分类
		position = getIntent().getStringExtra("position") == null 
				? "" : getIntent().getStringExtra("position");
		personName = getIntent().getStringExtra("person") == null 
				? "" : getIntent().getStringExtra("person");
		phoneNumber = getIntent().getStringExtra("phone") == null 
				? "" : getIntent().getStringExtra("phone");
		endTime = getIntent().getStringExtra("endtime") == null 
				? "" : getIntent().getStringExtra("endtime");
		startTime = getIntent().getStringExtra("starttime") == null 
				? "" : getIntent().getStringExtra("starttime");
		// A missing level or type becomes -1 and is sent to the server as "-1".
		level = getIntent().getIntExtra("level", -1);
		type = getIntent().getIntExtra("type", -1);
		
		Calendar calendar = Calendar.getInstance();
		try {
			// Each date is read out of the Calendar right after it is parsed. If the start fails to
			// parse, both stay 0; if only the end fails, endMillis stays 0.
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(startTime));
			startMillis = calendar.getTimeInMillis();
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(endTime));
			endMillis = calendar.getTimeInMillis();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		// An empty position starts no geocode, and lngLat is not set in this method.
		if (!(position == null || "".equals(position))) {
			if (position.contains(",")) {
				// Only the text before the first comma is geocoded: "A,B" becomes "A".
				String[] addresses = position.split(",");
				// 只取第一段地址进行编码
				geoCoder.geocode((new GeoCodeOption()).city("北京")
			            .address(addresses[0]));
			} else {
				geoCoder.geocode((new GeoCodeOption()).city("北京")
			            .address(position));
			}
		}

		shopList = new ArrayList<FosterShop>();
		// The adapter starts with no data, and shopList starts empty.
		adapter = new FosterShopAdapter(this, null);
		shopListView.setAdapter(adapter);
	}
	
	// 地理编码结果回调
	OnGetGeoCoderResultListener geoCoderListener = new FosterShopGeoCodeListener(this);
	
	// 列表项点击监听
	AdapterView.OnItemClickListener itemClickListener = new FosterShopItemClickListener(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.article_tabone_layout:
			// The chosen tab's text turns #fd887f and its icon shows; the other two turn #8b8b8b
			// and their icons are hidden.
			tabOneText.setTextColor(Color.parseColor("#fd887f"));
			tabTwoText.setTextColor(Color.parseColor("#8b8b8b"));
			tabThreeText.setTextColor(Color.parseColor("#8b8b8b"));
			tabOneIcon.setVisibility(View.VISIBLE);
			tabTwoIcon.setVisibility(View.GONE);
			tabThreeIcon.setVisibility(View.GONE);
			sortType = 2;
			sendRequest(sortType);
			break;
		case R.id.foster_list_nearest:
			tabOneText.setTextColor(Color.parseColor("#8b8b8b"));
			tabTwoText.setTextColor(Color.parseColor("#fd887f"));
			tabThreeText.setTextColor(Color.parseColor("#8b8b8b"));
			tabTwoIcon.setVisibility(View.VISIBLE);
			tabOneIcon.setVisibility(View.GONE);
			tabThreeIcon.setVisibility(View.GONE);
			sortType = 1;
			sendRequest(sortType);
			break;
		case R.id.foster_list_high_rate:
			tabOneText.setTextColor(Color.parseColor("#8b8b8b"));
			tabTwoText.setTextColor(Color.parseColor("#8b8b8b"));
			tabThreeText.setTextColor(Color.parseColor("#fd887f"));
			tabThreeIcon.setVisibility(View.VISIBLE);
			tabTwoIcon.setVisibility(View.GONE);
			tabOneIcon.setVisibility(View.GONE);
			sortType = 0;
			sendRequest(sortType);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_foster_list);
		currentActivity = this;
		initView();
	}
	
	@Override
	protected void onDestroy() {
		// Releases the GeoCoder created in initView.
		geoCoder.destroy();
		super.onDestroy();
	}
	
	@Override
	public void onLoadMore() {
		// With pageIndex 1 and pageSize 10, the offset is 10, so the request begins at the second
		// page.
		int offset = this.pageIndex * this.pageSize;
		PetFosterListRequest request = new PetFosterListRequest();
		request.send(level + "", type + "", lngLat, offset + "", 
				pageSize + "", sortType + "", new FosterShopLoadMoreCallback(this));
	}

	@Override
	public void onRefresh() {
		// A refresh always restarts from the first item, keeping the current filters and sortType.
		int offset = 0;
		PetFosterListRequest request = new PetFosterListRequest();
		request.send(level + "", type + "", lngLat, offset + "", 
				pageSize + "", sortType + "", new FosterShopRefreshCallback(this));
	}
	
	/**
	 * 按排序方式向服务器请求店铺的列表
	 * @param sortType
	 */
	public void sendRequest(int sortType) {
		PetFosterListRequest request = new PetFosterListRequest();
		// The parameter shadows the field. Tab clicks pass the field itself, so both carry the
		// same value.
		request.send(level + "", type + "", lngLat, 0 + "",
				pageSize + "", sortType + "", new FosterShopListLoadCallback(this));
	}

}

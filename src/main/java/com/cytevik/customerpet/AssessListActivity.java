/*
 * Shows paged reviews for one target id in an XListView. onCreate and pull-to-refresh both request
 * the first pageSize records at offset 0, while pull-up requests the records after pageIndex
 * pages. Each request has its own callback, which receives this activity.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;

import com.cytevik.adapter.AssessListAdapter;
import com.cytevik.api.EvaluationListRequest;
import com.cytevik.vo.ReceivedAssessVo;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * 评价列表
 */
public class AssessListActivity extends Activity implements XListView.IXListViewListener {

	List<ReceivedAssessVo> assessList;
	XListView listView;
	AssessListAdapter adapter;
	int pageSize = 10;
	int pageIndex = 1;
	String targetId;
	boolean foster;//判断是否是宠托
	int listType;
	private int offset = 1;
	
	public void initView() {
		foster = getIntent().getBooleanExtra("foster", false);
		// Sent as the first request field: 2 for a foster list, otherwise 1.
		if (foster) {
			listType = 2;
		} else {
			listType = 1;
		}
		// A missing id extra becomes an empty string, so every request gets a non-null target.
		targetId = getIntent().getStringExtra("id")==null?"":getIntent().getStringExtra("id");

		listView = (XListView) findViewById(R.id.assess_list);
		// 允许上拉加载、下拉刷新
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);

		assessList = new ArrayList<ReceivedAssessVo>();
		adapter = new AssessListAdapter(this, null);
		listView.setAdapter(adapter);
	}

	/**
	 * 显示评价列表
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_assess);

		initView();
		sendRequest();
	}

	/**
	 * 加载更多评价记录
	 */
	@Override
	public void onLoadMore() {
		// Offset counts records, not pages: pageIndex 1 and pageSize 10 give offset 10, the first
		// record after the initial page.
		offset = pageIndex * pageSize;
		EvaluationListRequest evaluationListRequest = new EvaluationListRequest();
		evaluationListRequest.send(String.valueOf(listType),
				String.valueOf(offset), String.valueOf(pageSize),
				targetId,
				new AssessLoadMoreCallback(this));
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		EvaluationListRequest evaluationListRequest = new EvaluationListRequest();
		evaluationListRequest.send(String.valueOf(listType),
				"0", String.valueOf(pageSize),
				targetId,
				new AssessRefreshCallback(this));
	}
	
	public void sendRequest(){
		EvaluationListRequest evaluationListRequest = new EvaluationListRequest();
		evaluationListRequest.send(String.valueOf(listType),
				"0", String.valueOf(pageSize),
				targetId,
				new AssessListCallback(this));
	}

}

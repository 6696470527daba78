/*
 * Paged forum list with pull-to-refresh and load-more, plus an add button that opens the post
 * editor. PublishForumListRequest fetches pageSize items starting at pageOffset, and
 * SuperiorDetailCallback handles them. ForumAdapter shows superiorDetailVo, and item actions go to
 * SuperiorActionListener. Every onResume reloads the first page, so returning from the editor
 * refreshes the list.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.cytevik.adapter.ForumActionListener;
import com.cytevik.adapter.ForumAdapter;
import com.cytevik.api.PublishForumListRequest;
import com.cytevik.vo.MostSuperiorDetailVo;
import com.cytevik.vo.MostSuperiorPraiseVo;

import me.maxwin.view.XListView;

public class SuperiorActivity extends Activity implements View.OnClickListener,XListView.IXListViewListener {
	ForumAdapter superiorAdapter;
	XListView listView;
	private ImageButton addButton; 
	private ForumActionListener forumActionListener = new SuperiorActionListener(
			SuperiorActivity.this);
	MostSuperiorDetailVo superiorDetailVo;
	MostSuperiorDetailVo pendingDetailVo;
	MostSuperiorPraiseVo praiseVo;
	private int pageOffset = 0;
	private int pageSize = 10;
	/**
	 * True for first-page loads and false for load-more; set before each request.
	 */
	boolean isRefresh = true;
	int praiseState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.herdsman_select_a_technician_layout);
		superiorDetailVo=new MostSuperiorDetailVo();
		initViews();
	}
	private void initViews(){
		listView=(XListView) findViewById(R.id.herdsman_select_a_technician_xlistView);
		addButton=(ImageButton) findViewById(R.id.select_a_technician_add_button);
		superiorAdapter=new ForumAdapter(superiorDetailVo, SuperiorActivity.this);
		superiorAdapter.setOnClickListener(forumActionListener);
		listView.setAdapter(superiorAdapter);
		//添加按钮
		addButton.setOnClickListener(this);
		
		//下拉加载
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		// onResume also calls onRefresh, so opening the screen sends this first-page request and
		// then another.
		loadData();
	}
	final void loadData(){
		//加载列表
		PublishForumListRequest request=new PublishForumListRequest();
		request.send(pageOffset, pageSize, new SuperiorDetailCallback(SuperiorActivity.this));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.select_a_technician_add_button:
			startActivity(new Intent(SuperiorActivity.this,SuperiorCompileTextActivity.class));
			break;

		default:
			break;
		}
	}
	@Override
	public void onLoadMore() {
		isRefresh=false;
		// The offset equals the number of forums already held. For example, 20 loaded forums
		// request items from 20, with pageSize 10.
		pageOffset=superiorDetailVo.getForums().size();
		loadData();
	}
	@Override
	public void onRefresh() {
		isRefresh=true;
		pageOffset=0;
		loadData();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and after returning from any other screen, resetting to the first
		// page each time.
		onRefresh();
	}

}

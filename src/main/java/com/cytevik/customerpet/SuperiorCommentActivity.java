/*
 * Paged comment list for one item identified by the id extra, with a button that opens the comment
 * editor for the same id. CommentListRequest fetches 8 comments from pageOffset, and
 * SuperiorCommentCallback handles them. onResume reloads the first page, so a new comment appears
 * after returning from the editor.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cytevik.adapter.CommentListAdapter;
import com.cytevik.api.CommentListRequest;
import com.cytevik.view.ButtonView;
import com.cytevik.vo.MostSuperiorCommentVo;

import me.maxwin.view.XListView;

public class SuperiorCommentActivity extends Activity implements
		View.OnClickListener, XListView.IXListViewListener {
	XListView listView;
	private ButtonView commentButton;
	MostSuperiorCommentVo commentVo;
	MostSuperiorCommentVo pendingCommentVo;
	CommentListAdapter commentAdapter;
	private String superiorId;
	private int pageOffset = 0;
	boolean isRefresh = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindle_superior_comment_layout);
		commentVo = new MostSuperiorCommentVo();
		initViews();
		// superiorId is set inside initViews, so this request must come after it. onResume then
		// requests the first page again.
		loadComments();
	}

	private void loadComments() {
		CommentListRequest commentListRequest = new CommentListRequest();
		// The page size here is 8, so after one full page, load-more sets pageOffset to 8.
		commentListRequest.send(superiorId, pageOffset, 8,
				new SuperiorCommentCallback(SuperiorCommentActivity.this));

	}

	private void initViews() {
		// A missing extra leaves superiorId null, and it is passed as is to both the list request
		// and the editor.
		superiorId = getIntent().getStringExtra("id");
		listView = (XListView) findViewById(R.id.herdsman_comment_xlistView);
		commentButton = (ButtonView) findViewById(R.id.herdsman_comment_button);
		commentButton.setOnClickListener(this);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		commentAdapter = new CommentListAdapter(SuperiorCommentActivity.this,
				commentVo);
		listView.setAdapter(commentAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		onRefresh();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.herdsman_comment_button:
			Intent intent = new Intent(SuperiorCommentActivity.this,
					SuperiorCommentPublishActivity.class);
			intent.putExtra("id", superiorId);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onLoadMore() {
		isRefresh = false;
		// commentVo.size() counts the comments already held, so the next request starts right
		// after them.
		pageOffset = commentVo.size();
		loadComments();
	}

	@Override
	public void onRefresh() {
		isRefresh = true;
		pageOffset = 0;
		loadComments();
	}
}

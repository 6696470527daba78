/*
 * Lists sickness questions in a paged pull-to-refresh list with two tabs. Each request sends the
 * current tab index as the position, with pageOffset and a fixed page size of 10, and
 * SicknessQuestionLoadCallback handles the result. isRefresh is true for first-page loads and
 * false for load-more, and is set before each request. Tapping an item opens the question detail
 * for a result, and a successful return reloads the first page of the current tab.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.adapter.QuestionAdapter;
import com.cytevik.api.QuestionListRequest;
import com.cytevik.vo.QuestionListVo;

import me.maxwin.view.XListView;

public class SicknessOnlineVisitActivity extends Activity implements View.OnClickListener,XListView.IXListViewListener {

	private TextView tabOneText, tabTwoText;
	private LinearLayout tabOneLayout, tabTwoLayout;
	/**
	 * Index of the tab whose questions are requested: 0 for the left tab, 1 for the right. It is
	 * sent as the request's position argument.
	 */
	private int currentTab = 0;
	private TextView[] tabTexts;
	/**
	 * Each two-entry array is indexed by tab state: index 0 holds the normal drawable or
	 * unselected color, index 1 the pressed drawable or selected color.
	 */
	private int[] leftTabBackgrounds;
	private int[] rightTabBackgrounds;
	QuestionAdapter questionAdapter;
	XListView listView;
	private int[] tabTextColors;
	private AdapterView.OnItemClickListener itemClickListener=new SicknessOnlineVisitItemClickListener(SicknessOnlineVisitActivity.this);
	/**
	 * Tracks which tab is currently highlighted, separately from currentTab, so selectTab can tell
	 * whether anything changed.
	 */
	int selectedTab;
	QuestionListVo questionList;
	QuestionListVo loadedQuestions;
	/**
	 * Index of the first item to fetch: 0 on refresh, and the current list size on load-more.
	 */
	private int pageOffset = 0;
	boolean isRefresh = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sickness_online_visit_layout);
		// The list must exist before initViews, because the adapter is built from it there.
		questionList=new QuestionListVo();
		initViews();
		loadQuestions(0);
	}

	private void initViews() {
		tabOneLayout = (LinearLayout) findViewById(R.id.sickness_online_request_left_tab);
		tabTwoLayout = (LinearLayout) findViewById(R.id.sickness_online_request_right_tab);
		tabOneText = (TextView) findViewById(R.id.sickness_online_request_left_tab_text);
		tabTwoText = (TextView) findViewById(R.id.sickness_online_request_right_tab_text);
		listView=(XListView) findViewById(R.id.sickness_online_request_list_view);
		tabTexts = new TextView[] { tabOneText, tabTwoText };
		leftTabBackgrounds = new int[] { R.drawable.tab_left_normal,
				R.drawable.tab_left_press };
		rightTabBackgrounds = new int[] { R.drawable.tab_right_normal,
				R.drawable.tab_right_press };
		tabTextColors = new int[] { getResources().getColor(R.color.question_unselect), getResources().getColor(R.color.question_select) };
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		questionAdapter=new QuestionAdapter(SicknessOnlineVisitActivity.this,questionList);
		listView.setAdapter(questionAdapter);
		listView.setOnItemClickListener(itemClickListener);
		tabOneLayout.setOnClickListener(this);
		tabTwoLayout.setOnClickListener(this);
		selectedTab = 0;
	}

	private void loadQuestions(int position){
		QuestionListRequest request=new QuestionListRequest();
		// The page size is fixed at 10. For example, after two full pages onLoadMore sets
		// pageOffset to 20 and this asks for items from 20 onward.
		request.send(position, pageOffset, 10, new SicknessQuestionLoadCallback(this));
	}
	/**
	 * The list position is reduced by one before indexing the list, so position 0 must never
	 * arrive here. The state string must parse as an int or parseInt throws.
	 */
	protected void openQuestionDetail(int position) {
		Intent question=new Intent(SicknessOnlineVisitActivity.this,SicknessQuestionListActivity.class);
		int state=Integer.parseInt(questionList.get(position-1).getState());
		question.putExtra("id", questionList.get(position-1).getId());
		question.putExtra("state", state);
		// Request code 2 lets onActivityResult reload the list when the detail screen finishes
		// with RESULT_OK.
		startActivityForResult(question, 2);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 1 and 2 are handled the same way: re-highlight the current tab and reload its
		// first page.
		if (requestCode == 1 && resultCode == RESULT_OK){
			selectTab(currentTab);
			isRefresh = true;
			pageOffset = 0;
			loadQuestions(currentTab);

		}
		if (requestCode == 2 && resultCode == RESULT_OK){
			selectTab(currentTab);
			isRefresh = true;
			pageOffset = 0;
			loadQuestions(currentTab);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sickness_online_request_left_tab:
			// currentTab is set before onRefresh so the refresh asks for the newly chosen tab. The
			// tab is reloaded even if it was already selected, because only selectTab checks for a
			// change.
			currentTab = 0;
			selectTab(currentTab);
			onRefresh();
			break;
		case R.id.sickness_online_request_right_tab:
			currentTab = 1;
			selectTab(currentTab);
			onRefresh();
			break;
		default:
			break;
		}
	}

	public void selectTab(int newSelection) {
		// Does nothing unless the selection changes. The left text is styled with the old index
		// and the right text with the new one. From 0 to 1, left gets tab_left_normal with the
		// unselected color and right gets tab_right_press with the selected color. From 1 to 0,
		// left gets tab_left_press with the selected color and right gets tab_right_normal with
		// the unselected color.
		if (selectedTab != newSelection) {
			tabTexts[0].setBackgroundResource(leftTabBackgrounds[selectedTab]);
			tabTexts[0].setTextColor(tabTextColors[selectedTab]);
			selectedTab = newSelection;
			tabTexts[1]
					.setBackgroundResource(rightTabBackgrounds[selectedTab]);
			tabTexts[1].setTextColor(tabTextColors[selectedTab]);
		}
	}

	@Override
	public void onLoadMore() {
		isRefresh = false;
		// The offset equals the number of questions already held, so 10 loaded items give
		// pageOffset 10 and the next page starts right after them.
		pageOffset = questionList.size();
		loadQuestions(currentTab);
		
	}

	@Override
	public void onRefresh() {
		// Resets to the first page and marks this load as a refresh for whoever handles the
		// response.
		isRefresh = true;
		pageOffset = 0;
		loadQuestions(currentTab);
		
	}
	

}

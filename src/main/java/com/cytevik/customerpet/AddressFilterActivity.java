/*
 * Lets the user search addresses with the Baidu map SDK's SuggestionSearch and returns the chosen
 * one. Typing goes to an AddressTextWatcher and suggestions arrive at a SuggestionResultListener,
 * both given this activity. A tapped row ends the screen with that address.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.cytevik.adapter.SuggestionAdapter;
import com.cytevik.view.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址查询
 */
public class AddressFilterActivity extends Activity implements
		AdapterView.OnItemClickListener {

	List<String> addressList;
	SuggestionAdapter adapter;
	NavigationView navigationView;

	ListView listView;
	EditText searchEdit;

	// 地址检索对象
	SuggestionSearch suggestionSearch;
	// 地址检索监听器
	OnGetSuggestionResultListener suggestionListener = new SuggestionResultListener(this);
	String keyword;// 输入框输入的关键字

	public void initView() {
		suggestionSearch = SuggestionSearch.newInstance();
		// 注册地址查询监听器
		suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);

		navigationView = (NavigationView) findViewById(R.id.address_filter_title);
		listView = (ListView) findViewById(R.id.address_filter_list);
		searchEdit = (EditText) findViewById(R.id.address_filter_edit);

		listView.setOnItemClickListener(this);
		searchEdit.addTextChangedListener(new AddressTextWatcher(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_filter);

		// Created before initView registers the watcher and listener, so the list exists before
		// any text or suggestion event.
		addressList = new ArrayList<String>();

		initView();
	}

	/**
	 * 释放地址检索资源
	 */
	@Override
	protected void onDestroy() {
		// onCreate always creates the search object through initView, so it is non-null here; it
		// is released before super.onDestroy.
		suggestionSearch.destroy();
		super.onDestroy();
	}

	/**
	 * 在选中地址list列表时，传值给上一个activity
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Returns the entry at the tapped position, so addressList must keep the same order as the
		// rows shown.
		setResult(RESULT_OK, new Intent().putExtra("out_position",
				addressList.get(position)));
		finish();
	}

}

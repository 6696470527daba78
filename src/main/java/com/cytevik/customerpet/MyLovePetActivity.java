/*
 * Lists the user's pets. onCreate builds the list view, the adapter and the click, long-click and
 * add listeners, then loads the pet list. onResume reloads through a cache-aware callback whenever
 * AddLovePetActivity.petSaved is set. Long clicks lead to showDeleteDialog.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cytevik.adapter.MyPetAdapter;
import com.cytevik.api.MyPetListRequest;
import com.cytevik.application.PetApplication;
import com.cytevik.view.ButtonView;
import com.cytevik.vo.MyLovePetInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的宠物：列表、添加、点击修改、长按删除
 */
public class MyLovePetActivity extends Activity {

	ListView petListView;
	ButtonView addButton;
	List<MyLovePetInfo> petList = new ArrayList<MyLovePetInfo>();
	MyPetAdapter petAdapter;
	PetApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_love_pet);
		initView();
		sendRequest();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 添加或修改宠物后回到本页，重新加载并清除缓存
		if (AddLovePetActivity.petSaved) {
			MyPetListRequest request = new MyPetListRequest();
			request.send(new MyLovePetLoadWithCacheCallback(this, request));
		}
	}

	public void initView() {
		app = (PetApplication) getApplication();
		petListView = (ListView) findViewById(R.id.lv_mine_my_love_pet);
		addButton = (ButtonView) findViewById(R.id.bv_mine_my_love_pet);
		petAdapter = new MyPetAdapter(this, petList, app, app.getList());
		petListView.setAdapter(petAdapter);
		petListView.setOnItemClickListener(new LovePetItemClickListener(this));
		petListView.setOnItemLongClickListener(new LovePetItemLongClickListener(this));
		addButton.setOnClickListener(new LovePetAddClickListener(this));
	}

	public void sendRequest() {
		MyPetListRequest request = new MyPetListRequest();
		request.send(new MyLovePetLoadCallback(this));
	}

	/**
	 * 长按删除宠物的确认对话框
	 */
	public void showDeleteDialog(String animalId, int position) {
		// One listener serves both buttons. It is told which button was pressed, and it holds the
		// pet id and row to delete.
		LovePetDeleteDialogListener listener = new LovePetDeleteDialogListener(this, animalId, position);
		new AlertDialog.Builder(this).setMessage("确定要删除该宠物吗?").setPositiveButton("确定", listener)
				.setNegativeButton("取消", listener).show();
	}

	/**
	 * ListView 放在 ScrollView 中时，按所有子项的高度设置其高度
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		// Each row is built and then measured unconstrained with measure(0, 0), and its natural
		// height is added to the total.
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(0, 0);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit only between rows. For example, 3 rows of 100 with a divider of 2 give 300
		// + 2 × 2 = 304. Math.max keeps an empty list from subtracting a divider.
		params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
		listView.setLayoutParams(params);
	}

}

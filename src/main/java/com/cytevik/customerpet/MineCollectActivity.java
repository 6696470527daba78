/*
 * Shows the user's collections in a single list with two tabs, type "1" and type "2", that share
 * one adapter. Choosing a tab records the type, recolours both tab labels and sends a collect-list
 * request. A successful reply replaces the list the adapter shows. A row click reads the current
 * type together with that list to pick the detail screen and its extras.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cytevik.adapter.FosterShopAdapter;
import com.cytevik.api.CollectListRequest;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.CartBeauty;
import com.cytevik.vo.CollectListVo;
import com.cytevik.vo.FosterShop;
import com.cytevik.vo.ShoppingContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：美容师（type "1"）和寄养店铺（type "2"）两个标签
 */
public class MineCollectActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	LinearLayout beautyTab;
	LinearLayout fosterTab;
	TextView beautyText;
	TextView fosterText;
	ListView collectListView;
	FosterShopAdapter adapter;
	/**
	 * Given to the adapter in initView. It is replaced as a whole when a load succeeds, and it is
	 * indexed by row position on click.
	 */
	List<FosterShop> collects = new ArrayList<FosterShop>();
	/**
	 * Holds the current tab. It is set as soon as a tab is chosen, before that tab's load reply
	 * arrives.
	 */
	String type = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_collect_list);
		initView();
		// Loads the first tab at once. This comes after initView because selectTab recolours the
		// views that initView finds.
		selectTab("1");
	}

	public void initView() {
		beautyTab = (LinearLayout) findViewById(R.id.ll_mine_collect_beauty);
		fosterTab = (LinearLayout) findViewById(R.id.ll_mine_collect_foster);
		beautyText = (TextView) findViewById(R.id.tv_mine_collect_beauty);
		fosterText = (TextView) findViewById(R.id.tv_mine_collect_foster);
		collectListView = (ListView) findViewById(R.id.lv_mine_collect_list);
		adapter = new FosterShopAdapter(this, collects);
		collectListView.setAdapter(adapter);
		collectListView.setOnItemClickListener(this);
		beautyTab.setOnClickListener(this);
		fosterTab.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_mine_collect_beauty:
			selectTab("1");
			break;
		case R.id.ll_mine_collect_foster:
			selectTab("2");
			break;
		}
	}

	/**
	 * 切换标签并加载该类收藏
	 */
	public void selectTab(String selectedType) {
		type = selectedType;
		// The selected tab turns #fd887f and the other turns #b8b6b6. For example, type "2" greys
		// beautyText and highlights fosterText.
		beautyText.setTextColor(Color.parseColor("1".equals(type) ? "#fd887f" : "#b8b6b6"));
		fosterText.setTextColor(Color.parseColor("2".equals(type) ? "#fd887f" : "#b8b6b6"));
		CollectListRequest request = new CollectListRequest();
		request.send(type, new ResultCallback() {

			@Override
			public void onSuccess(String result) {
				CollectListVo data = JSON.parseObject(result, CollectListVo.class);
				if (data.getResult() == 0) {
					// A null list from the server becomes an empty list, so neither the adapter
					// nor onItemClick sees null.
					collects = data.getCollects() == null ? new ArrayList<FosterShop>() : data.getCollects();
					// The adapter must get the new list, because collects now refers to a
					// different object from the one passed at construction.
					adapter.setList(collects);
				} else {
					new ToastUtil(MineCollectActivity.this).showToast(data.getErrormsg());
				}
			}

			@Override
			public void onFailure(String message) {
				new ToastUtil(MineCollectActivity.this).showToast("数据获取失败，请稍后重试");
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent;
		if ("1".equals(type)) {
			// a booking starts here as on the beauty screen, which makes its contact and cart
			ShoppingContact.Create();
			CartBeauty.Create();
			// each beauty row opens the detail screen of its own kind, as the beauty list of that kind does
			String kind = String.valueOf(collects.get(position).getType());
			// A row type of "1" opens BeautyCarDetailActivity and "2" opens
			// BeautyShopDetailActivity. Any other value, such as 3, opens
			// BeauticianDetailActivity.
			intent = new Intent(this, "1".equals(kind) ? BeautyCarDetailActivity.class
					: "2".equals(kind) ? BeautyShopDetailActivity.class : BeauticianDetailActivity.class);
			intent.putExtra("userid", collects.get(position).getId());
			intent.putExtra("type", kind);
		} else {
			// Foster rows pass their id under "id" rather than "userid".
			intent = new Intent(this, FosterShopDetailActivity.class);
			intent.putExtra("id", collects.get(position).getId());
		}
		startActivity(intent);
	}

}

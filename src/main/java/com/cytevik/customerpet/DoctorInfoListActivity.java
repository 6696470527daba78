/*
 * Shows doctors in a pull-to-refresh list, loaded five at a time through DoctorListRequest.
 * initView creates the empty doctorList, attaches the adapter, the item-tap and consult listeners,
 * and loads the first page. onRefresh reloads from offset 0 and onLoadMore continues from the list
 * size, with isRefresh marking which one started the request. DoctorInfoListCallback receives this
 * activity for each response.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cytevik.adapter.DoctorListAdapter;
import com.cytevik.adapter.OnConsultListener;
import com.cytevik.api.DoctorListRequest;
import com.cytevik.view.ActionSheetPopup;
import com.cytevik.vo.DoctorInfoListVo;

import me.maxwin.view.XListView;

public class DoctorInfoListActivity extends Activity implements XListView.IXListViewListener {

	DoctorListAdapter adapter;

	XListView listView;

	DoctorInfoListVo doctorList;

	ActionSheetPopup consultTypePopup;

	String doctorId;

	boolean isRefresh = true;

	/**
	 * 条目
	 */
	private int offset = 0;

	private int pageSize = 5;

	int consultType = 0;

	private void initView() {
		this.doctorList = new DoctorInfoListVo();
		this.listView = (XListView) this.findViewById(R.id.doctor_listview);
		this.listView.setPullLoadEnable(true);
		this.listView.setPullRefreshEnable(true);
		this.listView.setXListViewListener(this);
		this.adapter = new DoctorListAdapter(this, this.doctorList);
		// consultListener and itemClickListener are field initializers, so they are already set
		// when onCreate calls initView.
		this.adapter.setOnClickListener(this.consultListener);
		this.listView.setAdapter(this.adapter);
		this.listView.setOnItemClickListener(this.itemClickListener);
		this.loadDoctors();

	}

	AdapterView.OnItemClickListener itemClickListener = new DoctorItemClickListener(
			this);

	OnConsultListener consultListener = new DoctorConsultListener(this);

	private void loadDoctors() {
		DoctorListRequest request = new DoctorListRequest();
		request.send(this.offset, this.pageSize,
				new DoctorInfoListCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.doctor_list_layout);

		this.initView();

	}

	@Override
	public void onLoadMore() {
		this.isRefresh = false;
		// Continues after the loaded entries; e.g. five doctors shown gives offset 5 for the next
		// page.
		this.offset = this.doctorList.size();
		this.loadDoctors();

	}

	@Override
	public void onRefresh() {
		this.isRefresh = true;
		this.offset = 0;
		this.loadDoctors();

	}

	View.OnClickListener consultTypeClickListener = new ConsultTypeClickListener(this);

}

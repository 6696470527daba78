/*
 * Lists the customer's saved addresses and fetches them again each time the screen returns to the
 * foreground. The add button gets a listener built with this activity, and the request result goes
 * to a callback built the same way.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cytevik.api.AddressListRequest;
import com.cytevik.view.ButtonView;

import java.util.ArrayList;
import java.util.List;

public class GetCommonAddressActivity extends Activity {
	LinearLayout addressLayout;
	ButtonView addButton;
	/**
	 * Set to a new empty list on each initView call, so any entries from an earlier list are
	 * dropped.
	 */
	List<String> addressList;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getcommonaddress_activity);
		initView();
	}
	
	public void initView(){
		addressLayout=(LinearLayout)findViewById(R.id.addresslayout);
		addButton=(ButtonView)findViewById(R.id.add);
		addressList=new ArrayList<String>();
		addButton.setOnClickListener(new CommonAddressAddClickListener(this));
		// A true isselectcommonaddress extra from the caller hides the add button; when the extra
		// is absent it defaults to false and the button stays visible.
		if(getIntent().getBooleanExtra("isselectcommonaddress",false))
		{
			addButton.setVisibility(View.GONE);
		}
	}
	
	public void sendRequest(){
		AddressListRequest request=new AddressListRequest();
		request.send(new CommonAddressLoadCallback(this));
	}
	@Override
	protected void onResume(){
		super.onResume();
		sendRequest();
	}
	
}

/*
 * Lists the stores near the "loc" position and returns the tapped one to its caller. initList
 * builds the adapter and sends ServiceCentreRequest; a successful reply replaces the adapter's
 * data through onRefresh. A tap puts the store's "userid" and "shopname" into a RESULT_OK result
 * and closes the screen, matching what BeautyBookCoachActivity.onActivityResult reads.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cytevik.adapter.FosterShopAdapter;
import com.cytevik.request.AbstractParsedResponseHandler;
import com.cytevik.request.AppException;
import com.cytevik.api.ServiceCentreRequest;
import com.cytevik.vo.FosterShop;
import com.cytevik.vo.BeautyListVo;

import java.util.List;

public class BeautyBookCoachListActivity extends Activity {
	List<FosterShop> shops;
	FosterShopAdapter shopAdapter;
	String location;
	private String serviceType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_beauty_bookcoachlist);
		initList();
	}
	
	
	
	private void initList() {
		// A missing "loc" or "type" extra becomes "".
		location = getIntent().getStringExtra("loc") == null ? "" : getIntent().getStringExtra("loc");
		serviceType = getIntent().getStringExtra("type") == null ? "" : getIntent().getStringExtra("type");
		ListView listView = (ListView) findViewById(R.id.list_view);
		// shops is still null here, so the adapter starts without data until the reply arrives.
		shopAdapter = new FosterShopAdapter(this, shops);
		listView.setAdapter(shopAdapter);
		listView.setOnItemClickListener(itemClickListener);
		sendRequest(1);
	}
	
	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The item is read back from the adapter, so the position always matches what the list
			// shows.
			FosterShop vo = (FosterShop)parent.getAdapter().getItem(position);
			Intent intent = new Intent();
			intent.putExtra("userid", vo.getUserId());
			intent.putExtra("shopname", vo.getName());
			setResult(RESULT_OK, intent);
			finish();
		}
	};
	
	public void sendRequest(int listType) {
		 ServiceCentreRequest serviceCentreRequest = new ServiceCentreRequest();
	     serviceCentreRequest.send(location, new AbstractParsedResponseHandler<BeautyListVo>() {
			@Override
			public void onParsedSuccess(BeautyListVo optResult) {
				// A null reply, or a failure, leaves the current list unchanged.
				if(optResult != null){
					shops = optResult.getBeauticians();
					shopAdapter.onRefresh(shops);
				}
			}
			@Override
			public void onParsedFailure(AppException optException) {
			}
	     });
	}
}

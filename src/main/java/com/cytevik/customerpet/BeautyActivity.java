/*
 * Lets the user choose a booking service after checking the contact name, phone and address, then
 * geocodes the address and opens the matching next screen. initView fills the address from stored
 * preferences and from the CustomerInfoRequest reply, and keeps an address only if it contains
 * "北京市". A tap on a service row records serviceType, disables the other rows and calls
 * sendBookRequest. That method validates the three fields and starts geocodeAddress. The geocoder
 * listener writes "lat,lng" into ShoppingContact.GetContact().locGeo and calls openServiceScreen,
 * which picks its target from serviceType and reads locGeo from the shoppingContact field.
 * onResume resets the icons and re-enables every row, so a returning user can choose again.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cytevik.request.AbstractParsedResponseHandler;
import com.cytevik.request.AppException;
import com.cytevik.api.CustomerInfoRequest;
import com.cytevik.util.AppStorage;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.view.NavigationView;
import com.cytevik.vo.CartBeauty;
import com.cytevik.vo.MinePersonInfoVo;
import com.cytevik.vo.ShoppingContact;
import com.umeng.update.UmengUpdateAgent;

/**
 * 预约页面
 */
public class BeautyActivity extends Activity implements TextWatcher,View.OnClickListener {
	
	/**
	 * Its "other" button is wired in initView to otherClickListener, which closes this screen.
	 */
	private NavigationView navigationView;
	EditText nameInput;
	private EditText phoneInput;
	private TextView addressView;
	/**
	 * Address used for geocoding and passed on as "myposition". It is set from preferences, then
	 * from the server profile, then from the address picker result.
	 */
	private String address;
	private String userName;
	private String userId;
	LinearLayout coachLayout;
	LinearLayout zeroDistanceLayout;
	ImageView coachIcon;
	LinearLayout carLayout;
	ImageView carIcon;
	ImageView zeroDistanceIcon;
	LinearLayout shopLayout;
	ImageView shopIcon;
	/**
	 * Holds "coach", "zero_distance" or "shop" after a row tap. It must be set before
	 * sendBookRequest, because the asynchronous geocode callback reads it in openServiceScreen.
	 */
	String serviceType;
	/**
	 * Set to the current instance in onCreate.
	 */
	static Activity activity;
	
	String pendingAddress;
	/**
	 * 联系人
	 */
	ShoppingContact shoppingContact;
	
	/**
	 * 订单数据
	 */
	CartBeauty  cartBeauty;
	/**
	 * Only onTextChanged reacts to edits; this method and beforeTextChanged exist to satisfy
	 * TextWatcher and do nothing.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	
	/**
	 * Must run after setContentView because it looks up views. It reads stored defaults, wires
	 * listeners and ends with sendRequest, whose later reply may overwrite address and phone.
	 */
	public void initView(){
		
		address=UserPrefs.readDefaultAddress();
		if(UserPrefs.readUserName()!=null){
			userName=UserPrefs.readUserName();
		}
		coachLayout=(LinearLayout)this.findViewById(R.id.layout_coach);
		coachIcon=(ImageView)this.findViewById(R.id.iv_coach_icon);
		zeroDistanceLayout=(LinearLayout)this.findViewById(R.id.layout_zero_distance);
		carIcon=(ImageView)this.findViewById(R.id.iv_car_icon);
		carLayout=(LinearLayout)this.findViewById(R.id.layout_car);
		zeroDistanceIcon=(ImageView)this.findViewById(R.id.iv_zero_distance_icon);
		shopLayout=(LinearLayout)this.findViewById(R.id.layout_shop);
		shopIcon=(ImageView)this.findViewById(R.id.iv_shop_icon);
		nameInput=(EditText)this.findViewById(R.id.et_name);
		nameInput.addTextChangedListener(this);
		phoneInput=(EditText)this.findViewById(R.id.et_phone);
		phoneInput.addTextChangedListener(this);
		addressView=(TextView)this.findViewById(R.id.tv_address);
		addressView.addTextChangedListener(this);
		addressView.setOnClickListener(this);
		navigationView=(NavigationView)this.findViewById(R.id.navigation);
		navigationView.setClickOther(otherClickListener);
		
		coachLayout.setOnClickListener(this);
		zeroDistanceLayout.setOnClickListener(this);
		carLayout.setOnClickListener(this);
		shopLayout.setOnClickListener(this);
		
		// A stored placeholder "请输入您的位置" or a blank value counts as no address, so address becomes
		// AppStorage.emptyString and is shown.
		if("请输入您的位置".equals(address.trim())||TextUtils.isEmpty(address.trim())){
			address=AppStorage.emptyString;
			addressView.setText(address);
		}else{
			
			// An address outside Beijing, such as one starting "上海市", is cleared to "" and a
			// service-area toast is shown. The address view is not changed in this branch.
			if(!address.contains("北京市")){
				address="";
				ToastUtil toastUtil=new ToastUtil(BeautyActivity.this);
				toastUtil.showToast("您好,我们目前的服务范围只限北京,请您选择北京以内的地址");
				 
			}else{
				addressView.setText(address);
			}
		}
		// The stored user name is written into the phone field. A non-null telephone from the
		// server reply later replaces it.
		if(userName!=null){
			phoneInput.setText(userName);
		}
		// This is called last so that its asynchronous reply lands after the defaults set above.
		sendRequest();
	}

	/**
	 * A new GeoCoder replaces the last on each call, and the search is limited to city "北京". Only the
	 * text before the first comma is sent, so "A路,3号楼" geocodes "A路". A null or empty address
	 * sends nothing, so neither the callback nor any navigation follows.
	 */
	private void geocodeAddress() {
		if (geoCoder != null)
			geoCoder.destroy();
		geoCoder = GeoCoder.newInstance();  
	    geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);  
	    
	    if(address != null && !"".equals(address)){
			if(address.contains(",")){
				String[] addresses = address.split(",");
				geoCoder.geocode(new GeoCodeOption().city("北京").address(addresses[0]));
			}else{
				geoCoder.geocode(new GeoCodeOption().city("北京").address(address));
			}
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 6 matches the address picker started in onClick, and the picker must also
		// return result code 6. Setting the view's text fires onTextChanged, because addressView
		// has this activity as its watcher.
		if(data!=null&&requestCode==6&&resultCode==6){
			addressView.setText(data.getStringExtra("commonaddress"));
			address=data.getStringExtra("commonaddress");//接那收Intent中的数据
			ShoppingContact.GetContact().address=data.getStringExtra("commonaddress");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_address:
			// The picker gets "frombookcoach" true and the current address as "position"; its
			// answer comes back through onActivityResult.
			Intent intent=new Intent(BeautyActivity.this, EditDetailAddressActivity.class);
			intent.putExtra("frombookcoach",true);
			intent.putExtra("position",address);
			startActivityForResult(intent, 6);
			break;
		// The coach icon turns red and the others reset. The other three rows stay unclickable
		// until onResume, even if sendBookRequest stops at a validation toast.
		case R.id.layout_coach:
			coachIcon.setImageResource(R.drawable.bookcall_red);
			carIcon.setImageResource(R.drawable.my_pl_xq_ic2);
			zeroDistanceIcon.setImageResource(R.drawable.select1);
			shopIcon.setImageResource(R.drawable.my_pl_md_ic1);
			this.serviceType="coach";
			sendBookRequest();
			carLayout.setClickable(false);
			shopLayout.setClickable(false);
			zeroDistanceLayout.setClickable(false);
			break;
		// The car row only shows a toast; it changes neither serviceType nor any row's
		// clickability.
		case R.id.layout_car:
			ToastUtil toastUtil = new ToastUtil(BeautyActivity.this);
			toastUtil.showToast("华丽准备中,敬请期待");
			break;
		case R.id.layout_zero_distance:
			coachIcon.setImageResource(R.drawable.book_coach);
			carIcon.setImageResource(R.drawable.my_pl_xq_ic3);
			zeroDistanceIcon.setImageResource(R.drawable.select1);
			shopIcon.setImageResource(R.drawable.my_pl_md_ic1);
			this.serviceType="zero_distance";
			sendBookRequest();
			coachLayout.setClickable(false);
			carLayout.setClickable(false);
			shopLayout.setClickable(false);
			break;
		// The shop row turns its icon red, and the other rows stay disabled until onResume.
		case R.id.layout_shop:
			coachIcon.setImageResource(R.drawable.book_coach);
			carIcon.setImageResource(R.drawable.my_pl_xq_ic2);
			zeroDistanceIcon.setImageResource(R.drawable.select1);
			shopIcon.setImageResource(R.drawable.bookcar_red);
			this.serviceType="shop";
			sendBookRequest();
			coachLayout.setClickable(false);
			carLayout.setClickable(false);
			zeroDistanceLayout.setClickable(false);
			break;
		}
		
	}

	/**
	 * shoppingContact is created only after initView, so openServiceScreen, which reads it, can
	 * run only later, from the geocode callback.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_beauty);
		activity = this;
		// This lets Umeng update checks run on any network, not only Wi-Fi.
		UmengUpdateAgent.setUpdateOnlyWifi(false); 
		initView();
		shoppingContact=ShoppingContact.Create();
		cartBeauty=CartBeauty.Create();
	}

	/**
	 * Runs on first show and on every return, for example back from the next screen. It undoes the
	 * selection highlight and re-enables all four rows.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		coachIcon.setImageResource(R.drawable.book_coach);
		carIcon.setImageResource(R.drawable.my_pl_xq_ic2);
		zeroDistanceIcon.setImageResource(R.drawable.select1);
		shopIcon.setImageResource(R.drawable.my_pl_md_ic1);
		coachLayout.setClickable(true);
		carLayout.setClickable(true);
		zeroDistanceLayout.setClickable(true);
		shopLayout.setClickable(true);
	}

	/**
	 * geoCoder is null if no search was ever started.
	 */
	@Override
	protected void onDestroy() {
		if (geoCoder != null)
			geoCoder.destroy();
		super.onDestroy();
	}

	/**
	 * Any edit to the name, phone or address field recolours all three fields with
	 * nv_bar_background.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		nameInput.setTextColor(getResources().getColor(R.color.nv_bar_background));
		phoneInput.setTextColor(getResources().getColor(R.color.nv_bar_background));
		addressView.setTextColor(getResources().getColor(R.color.nv_bar_background));
	}
	
	View.OnClickListener otherClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	/**
	 * 校验联系人、电话和地址后解析服务地址
	 */
	public void sendBookRequest() {
		 // The fields are checked in order: name, phone, address. The first empty one shows its
		 // toast and nothing is geocoded.
		 if(nameInput.getText().toString()==null||"".equals(nameInput.getText().toString())){
			 ToastUtil toastUtil=new ToastUtil(this);
			 toastUtil.showToast("请输入联系人");
		 }else if(phoneInput.getText().toString()==null||"".equals(phoneInput.getText().toString())){
			 ToastUtil toastUtil=new ToastUtil(this);
			 toastUtil.showToast("请输入联系电话");
		 }else if(addressView.getText().toString()==null||"".equals(addressView.getText().toString())){
			 ToastUtil toastUtil=new ToastUtil(this);
			 toastUtil.showToast("请选择服务地址");
		 }else{
			 // Only the contact name is copied into the shared contact here; the phone is not
			 // stored.
			 selectedContact = ShoppingContact.GetContact();
			 selectedContact.userName = nameInput.getText().toString();
			 geocodeAddress();
		 }
	}
	
	/**
	 * At most one live instance: geocodeAddress destroys the previous one before creating a new
	 * one, and onDestroy releases the last.
	 */
	private GeoCoder geoCoder;
	private ShoppingContact selectedContact;
	OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {

		@Override
		public void onGetGeoCodeResult(GeoCodeResult result) {
			// On a null or failed result the flow stops silently: no navigation happens, and the
			// rows stay disabled until onResume.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				return;
			}
			// A result without a location still navigates, and locGeo keeps its earlier value. For
			// latitude 39.9 and longitude 116.4, locGeo becomes "39.9,116.4".
			if(result.getLocation() != null){
				ShoppingContact contact = ShoppingContact.GetContact();
				contact.locGeo = result.getLocation().latitude + "," + result.getLocation().longitude;
			}
			openServiceScreen(null);
		}
		
		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverse) {
		}
	};
	
	/**
	 * Only a non-empty profile address containing "北京市" replaces address, and the address view is
	 * not updated with it. A non-null telephone fills the phone field.
	 */
	public void sendRequest() {
		CustomerInfoRequest customerInfo = new CustomerInfoRequest();
		customerInfo.send(new AbstractParsedResponseHandler<MinePersonInfoVo>() {
			@Override
			public void onParsedSuccess(MinePersonInfoVo optResult) {
				if(optResult != null && optResult.getAddress() != null && !"".equals(optResult.getAddress())){
					if(optResult.getAddress() != null && optResult.getAddress().contains("北京市")){
						address = optResult.getAddress();
					}
				}
				if(optResult != null && optResult.getTelephone()!=null){
					phoneInput.setText(optResult.getTelephone());
				}
			}
			@Override
			public void onParsedFailure(AppException optException) {
			}
		});
	}
	
	/**
	 * The imageView parameter is not read. Each serviceType string matches at most one branch:
	 * "coach" opens BeautyBookCoachActivity with type "3"; "zero_distance", "car" and "shop" open
	 * BeautyListActivity with type "0", "1" and "2". Any other value, including null, opens
	 * nothing.
	 */
	public void openServiceScreen(final ImageView imageView){
		if("coach".equals(serviceType)){
			Intent intent=new Intent(BeautyActivity.this, BeautyBookCoachActivity.class);
			intent.putExtra("userid",userId);
			intent.putExtra("myposition",address);
			intent.putExtra("loc", shoppingContact.locGeo);
			intent.putExtra("type","3");
			startActivity(intent);
		}
		if("zero_distance".equals(serviceType)){
			Intent intent=new Intent(BeautyActivity.this, BeautyListActivity.class);
			intent.putExtra("type","0");
			intent.putExtra("loc", shoppingContact.locGeo);
			intent.putExtra("myposition",address);
			startActivity(intent);
		}
		if("car".equals(serviceType)){
			Intent intent=new Intent(BeautyActivity.this, BeautyListActivity.class);
			intent.putExtra("type","1");
			intent.putExtra("loc", shoppingContact.locGeo);
			intent.putExtra("myposition",address);
			startActivity(intent);
		}
		if("shop".equals(serviceType)){
			Intent intent=new Intent(BeautyActivity.this, BeautyListActivity.class);
			intent.putExtra("type","2");
			intent.putExtra("loc", shoppingContact.locGeo);
			intent.putExtra("myposition",address);
			startActivity(intent);
		}
	}
}

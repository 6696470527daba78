/*
 * Collects a store, a departure time and a transfer option for a coach booking, then opens
 * BeautySelectServiceActivity with type "80". initView reads "loc" and "myposition" from the
 * intent and calls loadTransfers, whose reply fills categories for showCategoryDialog. Tapping the
 * store field calls loadShops, which asks for stores near location and shows them in an
 * OptionPickerDialog; onActivityResult can also set the store. submitBooking checks that each
 * field no longer shows its placeholder, writes the time into the shared ShoppingContact and
 * forwards userId, myPosition, description, price and transferMode.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytevik.request.AbstractParsedResponseHandler;
import com.cytevik.request.AppException;
import com.cytevik.api.ServiceCentreRequest;
import com.cytevik.api.TransferCategoryRequest;
import com.cytevik.util.ActivityStack;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.view.ButtonView;
import com.cytevik.view.DateTimePickerDialog;
import com.cytevik.view.OptionPickerDialog;
import com.cytevik.view.OptionPickerDialog.OnDataChangeListener;
import com.cytevik.vo.BeautyServiceTransfers;
import com.cytevik.vo.CartBeauty;
import com.cytevik.vo.FosterShop;
import com.cytevik.vo.BeautyListVo;
import com.cytevik.vo.GetTransferCategoryVo;
import com.cytevik.vo.ShoppingContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 美容教练
 */
public class BeautyBookCoachActivity extends Activity implements View.OnClickListener {
	
	private TextView shopView;
	private TextView timeView;
	TextView carView;
	ButtonView submitButton;
	String defaultAddress;
	String userName;
	String type;
	/**
	 * Id of the chosen store. It is set by the store picker or onActivityResult, and cleared to ""
	 * when the picker's cancel entry is chosen.
	 */
	private String userId;
	private String shopName;
	List<FosterShop> shops;
	ShoppingContact shoppingContact;
	CartBeauty cartBeauty;
	/**
	 * The "loc" extra from BeautyActivity, in "lat,lng" form, sent as is to ServiceCentreRequest.
	 */
	String location;
	/**
	 * Null until the TransferCategoryRequest reply arrives; showCategoryDialog does nothing while
	 * it is null.
	 */
	GetTransferCategoryVo categories;
	private List<BeautyServiceTransfers> transfers;
	
	

	/**
	 * On failure categories stays null, so the transfer dialog can never open.
	 */
	private void loadTransfers() {
		new TransferCategoryRequest()
		.send(new AbstractParsedResponseHandler<GetTransferCategoryVo>() {
			@Override
			public void onParsedSuccess(GetTransferCategoryVo optResult) {
				categories = optResult;
			}
			@Override
			public void onParsedFailure(AppException optException) {
				
			}
		});
	}
	private ShoppingContact selectedContact;
	private String myPosition;
	/**
	 * Each field is compared, after trimming, with its layout placeholder. If the time still reads
	 * "出发时间", the user gets a toast and nothing is submitted.
	 */
	private void submitBooking() {
		if(shopView.getText().toString().trim().equals("选择服务门店")){
			ToastUtil toastUtil=new ToastUtil(BeautyBookCoachActivity.this);
			toastUtil.showToast("请选择服务门店");
			return;
		}
		if(timeView.getText().toString().trim().equals("出发时间")){
			ToastUtil toastUtil=new ToastUtil(BeautyBookCoachActivity.this);
			toastUtil.showToast("请选择出发时间");
			return;
		}	
		if(carView.getText().toString().trim().equals("选择座驾")){
			ToastUtil toastUtil=new ToastUtil(BeautyBookCoachActivity.this);	
			toastUtil.showToast("请选择座驾");
			return;
		}
		// Only the departure time goes into the shared contact; the store and transfer option
		// travel as intent extras.
		selectedContact=ShoppingContact.GetContact();
		selectedContact.time = timeView.getText().toString().trim();
		Intent intent = new Intent(BeautyBookCoachActivity.this, BeautySelectServiceActivity.class);
		intent.putExtra("type","80");	
		intent.putExtra("userid", userId);
		intent.putExtra("myposition", myPosition);
		intent.putExtra("desc", description);
		intent.putExtra("price", price);
		intent.putExtra("transfer", transferMode);
		startActivity(intent);
	}
	
	String description;
	int price;
	List<BeautyServiceTransfers> transferList = null;
	/**
	 * Index into categories for the chosen transfer option, 1 or 2. It is also the preselected
	 * entry when the dialog opens.
	 */
	int transferMode = 1;
	
	/**
	 * Needs at least three categories. Entry 0 has no visible title; entries 1 and 2 are shown as
	 * desc, price and "元", so a desc "接送" with price 30 reads "接送30元".
	 */
	private void showCategoryDialog(){
		if(categories != null && categories.size() >= 3){
			OptionPickerDialog optionPickerDialog = new OptionPickerDialog(BeautyBookCoachActivity.this);
			optionPickerDialog.setTitleOneVisilbily();
			optionPickerDialog.setTitleTwo(categories.get(1).getDesc() + categories.get(1).getPrice() + "元");
			optionPickerDialog.setTitleThree(categories.get(2).getDesc() + categories.get(2).getPrice() + "元");
			optionPickerDialog.setSelect(transferMode);
			optionPickerDialog.setOnDataChangeListener(new OnDataChangeListener() {
				@Override
				public void onDataChange(int text,
						int position) {
					// Position 0 only shows the cancel toast; the earlier choice and carView text
					// stay as they were.
					if(position == 0){
						ToastUtil toastUtil = new ToastUtil(BeautyBookCoachActivity.this);
						toastUtil.showToast("取消选择");
					}
					// Positions 1 and 2 copy the label, description and price from the same index
					// in categories. Only this listener moves carView off its placeholder.
					if(position < 3 && position > 0){
						carView.setText(categories.get(position).getDesc());
						transferMode = position;
						description = categories.get(position).getDesc();
						price = categories.get(position).getPrice();
					}
				}
			});
			optionPickerDialog.show();
		}
	}

	/**
	 * A "取消选择" entry with user id "-99" is placed at index 0, so dialog positions line up with
	 * list indexes. Only entries 1 and 2 receive titles.
	 */
	private void loadShops() {
		 ServiceCentreRequest serviceCentreRequest = new ServiceCentreRequest();
	     serviceCentreRequest.send(location, new AbstractParsedResponseHandler<BeautyListVo>() {
			@Override
			public void onParsedSuccess(BeautyListVo optResult) {
				final List<FosterShop> shops = new ArrayList<FosterShop>();
				// A null reply or an empty store list leaves the list empty, which leads to the
				// no-store toast below.
				if(optResult != null && optResult.getBeauticians().size()>0){
					FosterShop shop = new FosterShop();
					shop.setUserId("-99");
					shop.setName("取消选择");
					shops.add(shop);
					shops.addAll(optResult.getBeauticians());
				}
				if(shops != null && shops.size() > 0){
					OptionPickerDialog optionPickerDialog = new OptionPickerDialog(BeautyBookCoachActivity.this);
					optionPickerDialog.setTitleOneVisilbily();
					for (int i = 0; i < shops.size(); i++) {
						if(i == 1){
							optionPickerDialog.setTitleTwo(shops.get(i).getName());
						}else if(i == 2){
							optionPickerDialog.setTitleThree(shops.get(i).getName());
						}
					}
					optionPickerDialog.setOnDataChangeListener(new OnDataChangeListener() {
						@Override
						public void onDataChange(int text, int position) {
							// A store position copies that store's name and id. Position 0
							// restores the placeholder and clears the id, so submitBooking will
							// reject the booking until another store is picked.
							if(position < shops.size() && position > 0){
								shopView.setText(shops.get(position).getName());
								userId = shops.get(position).getUserId();
								shopName = shops.get(position).getName();
							}else if (position == 0) {
								shopView.setText("选择服务门店");
								userId = "";
								shopName = "";
							}
						}
					});
					optionPickerDialog.show();
				}else{
					ToastUtil toastUtil=new ToastUtil(BeautyBookCoachActivity.this);	
					toastUtil.showToast("当前位置没有可用门店");
				}
			}
			@Override
			public void onParsedFailure(AppException optException) {
				ToastUtil toastUtil=new ToastUtil(BeautyBookCoachActivity.this);	
				toastUtil.showToast("当前位置没有可用门店");
			}
	    });
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_booking_coach);
		// Registers this screen with the shared ActivityStack.
		ActivityStack.getInstance().add(this);
		initView();
		shoppingContact=ShoppingContact.Create();
		cartBeauty=CartBeauty.Create();
	}
	
	/**
	 * Any RESULT_OK reply sets the store, whatever the request code. The extras read here are the
	 * "userid" and "shopname" that BeautyBookCoachListActivity returns.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			userId = data.getStringExtra("userid");
			shopName = data.getStringExtra("shopname");
			shopView.setText(shopName);
			break;

		default:
			break;
		}
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_shop_select:
			loadShops();
			break;
		case R.id.tv_ChuFa_time:
			 // The dialog is handed timeView, whose text submitBooking later compares with "出发时间".
			 DateTimePickerDialog dateTimePickerDialog=new DateTimePickerDialog(BeautyBookCoachActivity.this,null);  
			 dateTimePickerDialog.dateTimePicKDialog(timeView); 
			break;
		case R.id.tv_chuang_select:
			showCategoryDialog();
			break;
		case R.id.navigation_services_btn:
			submitBooking();
			break;
		}
		
	}
	
	public void initView() {
		// A missing "type" becomes ""; "loc" and "myposition" are kept even when null.
		type=this.getIntent().getStringExtra("type")==null?"":this.getIntent().getStringExtra("type");
		location = getIntent().getStringExtra("loc");
		myPosition = getIntent().getStringExtra("myposition");
		defaultAddress=UserPrefs.readDefaultAddress();
		userName=UserPrefs.readUserName();
		shopView=(TextView)this.findViewById(R.id.tv_shop_select);
		timeView=(TextView)this.findViewById(R.id.tv_ChuFa_time);
		carView=(TextView)this.findViewById(R.id.tv_chuang_select);
		submitButton=(ButtonView)this.findViewById(R.id.navigation_services_btn);
		transfers = new ArrayList<BeautyServiceTransfers>();
		shopView.setOnClickListener(this);
		timeView.setOnClickListener(this);
		carView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		loadTransfers();
	}
}

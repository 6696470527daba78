/*
 * Builds a foster-care order. It reads the shop's date range, per-pet-type price strings and
 * transfer options from the Intent. It shows the stay length and price, tracks the chosen pet
 * type, transfer option and payment method, and submits the CartFoster contents with
 * CreateOrderRequest. initView wires the views, fills the texts and calls sendRequest to fetch the
 * user's pets. onStart (when stored credentials pass its check) and onResume (after a pet is
 * saved) fetch again. Shared state lives in the CartFoster singleton and the static petPhotoLists
 * map. onCreate fills the map with four empty lists after initView, and onDestroy clears both.
 */
package com.cytevik.customerpet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.adapter.PetSelectAdapter;
import com.cytevik.application.PetApplication;
import com.cytevik.api.CreateOrderRequest;
import com.cytevik.api.MyPetListRequest;
import com.cytevik.util.PayCallback;
import com.cytevik.util.PayType;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.view.HorizontalListView;
import com.cytevik.view.OptionPickerDialog;
import com.cytevik.vo.FosterServiceTransfers;
import com.cytevik.vo.CartFoster;
import com.cytevik.vo.MyLovePetInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 爱心寄养服务选择界面
 */

public class FosterServiceSelectActivity extends Activity implements OnClickListener {
	
	/**
	 * petTypeImages, unselectedIcons and selectedIcons are parallel arrays indexed by
	 * selectedPetType: 0 cat, 1 big dog, 2 middle dog, 3 small dog. All three must keep this
	 * order.
	 */
	ImageView[] petTypeImages;
	int[] unselectedIcons;
	int[] selectedIcons;
	ImageView bigDogImage, middleDogImage, smallDogImage, catImage;
	TextView daysText, priceText;
	/**
	 * Starts at 1, so the big dog button is shown selected and its price is used first.
	 */
	int selectedPetType = 1;
	
	
	/**
	 * Set only when a payment layout is tapped; null until then.
	 */
	PayType paymentType;
	
	private LinearLayout submitLayout, aliPayLayout, wxPayLayout;
	private ImageView aliPayCheck, wxPayCheck;
	HorizontalListView petHeadListView;
	TextView contactText, timeText, positionText, totalPriceText;
	/**
	 * Each price string must begin with an integer before its first "/". For example, "80/天" gives
	 * priceValue 80. A missing extra leaves "", and parseInt then throws.
	 */
	String contactPhone, startTime,endTime, position, bigDogPrice, middleDogPrice, smallDogPrice, catPrice;
	// 当前选中的服务价格
	int priceValue = 0;
	
	TextView transferSelectText;
	// 护送选择的下标
	int selectedTransferIndex = 0;
	// 转运服务列表
	List<FosterServiceTransfers> transferList = null;
	int servicePrice = 0;
	int transferPrice = 0;
	int totalPrice;
	// 按宠物类型分组的列表
	public static Map<Integer, List<String>> petPhotoLists = new HashMap<>();
	// 用于加载宠物头像
	List<String> petHeads;
	HorizontalListView petTypeListView;
	PetSelectAdapter petTypeAdapter;
	// 记录当前选中的宠物分类Tab
	int petTypeIndex = 2;
	PetApplication app;
	
	// 获取两个日期间的天数
	@SuppressLint("SimpleDateFormat")
	public int daysBetween(String startDate, String endDate) {
		// Both dates must be "yyyy-MM-dd". The millisecond difference is divided by 86,400,000 and
		// truncated, so the 1st to the 3rd of a month gives 2.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
		long startMillis = 0, endMillis = 0;
		long days = 0;
        try {
			cal.setTime(sdf.parse(startDate));
			startMillis = cal.getTimeInMillis();
			cal.setTime(sdf.parse(endDate));
			endMillis = cal.getTimeInMillis();
			// If either parse fails, the exception skips this line and the method returns 0.
			days = (endMillis - startMillis) / (1000*3600*24);
		} catch (ParseException e) {
			e.printStackTrace();
		}
        return Integer.parseInt(String.valueOf(days));
	}
	
	// 获取宠物列表
	public List<String> getPetHeadList(List<MyLovePetInfo> list) {
		// Replaces petHeads on every call. The result holds each pet's avatar name in list order;
		// the list passed in must not be null.
		petHeads = new ArrayList<String>();
		for (MyLovePetInfo myLovePetInfo : list) {
			String headImageName = myLovePetInfo.getAvatar();
			petHeads.add(headImageName);
		}
		return petHeads;
	}
	
	/**
	 * Created during field initialization with a reference to this activity.
	 */
	PayCallback payCallback = new FosterPayResultListener(this);
	
	public void initView() {
		Parcelable[] parcelables = getIntent().getParcelableArrayExtra("transfers");
		// The transfer list exists only when the "transfers" extra is present. Otherwise it stays
		// null and the transfer picker never opens.
		if (parcelables != null) {
			transferList = new ArrayList<FosterServiceTransfers>();
			for (Parcelable parcelable : parcelables) {
				FosterServiceTransfers transfer = (FosterServiceTransfers) parcelable;
				transferList.add(transfer);
			}
		}
		
		startTime = getIntent().getStringExtra("starttime") == null ? "" : getIntent().getStringExtra("starttime");
		endTime = getIntent().getStringExtra("endtime") == null ? "" : getIntent().getStringExtra("endtime");
		bigDogPrice = getIntent().getStringExtra("bigdogprice") == null ? "" : getIntent().getStringExtra("bigdogprice");
		middleDogPrice = getIntent().getStringExtra("middogprice") == null ? "" : getIntent().getStringExtra("middogprice");
		smallDogPrice = getIntent().getStringExtra("smalldogprice") == null ? "" : getIntent().getStringExtra("smalldogprice");
		catPrice = getIntent().getStringExtra("catprice") == null ? "" : getIntent().getStringExtra("catprice");
		// The initial price comes from the big dog string because that type is selected by
		// default.
		priceValue = Integer.parseInt(bigDogPrice.split("/")[0]);
		contactPhone = UserPrefs.readUserName("请输入联系电话");
		
		position = getIntent().getStringExtra("position");
		petTypeListView = (HorizontalListView) findViewById(R.id.service_select_pet_photo);
		bigDogImage = (ImageView)findViewById(R.id.service_select_pet_big);
		middleDogImage = (ImageView)findViewById(R.id.service_select_pet_middle);
		smallDogImage = (ImageView)findViewById(R.id.service_select_pet_small);
		catImage = (ImageView)findViewById(R.id.service_select_pet_cat);
		positionText = (TextView) findViewById(R.id.foster_select_position_text);
		submitLayout = (LinearLayout) findViewById(R.id.order_create_submit);
		petHeadListView = (HorizontalListView) findViewById(R.id.order_create_pet_photo);
		transferSelectText = (TextView) findViewById(R.id.order_create_transfer_select);
		transferSelectText.setOnClickListener(this);
		submitLayout.setOnClickListener(this);
		bigDogImage.setOnClickListener(this);
		middleDogImage.setOnClickListener(this);
		smallDogImage.setOnClickListener(this);
		catImage.setOnClickListener(this);
		
		daysText = (TextView)findViewById(R.id.service_select_time_text);
		priceText = (TextView)findViewById(R.id.foster_select_price);
		contactText = (TextView) findViewById(R.id.foster_select_contact_text);
		timeText = (TextView) findViewById(R.id.foster_select_time_text);
		
		aliPayLayout = (LinearLayout) findViewById(R.id.order_create_pay_alipay);
		wxPayLayout = (LinearLayout) findViewById(R.id.order_create_pay_wxpay);
		
		aliPayCheck = (ImageView)findViewById(R.id.order_create_pay_alipay_check);
		wxPayCheck = (ImageView)findViewById(R.id.order_create_pay_wxpay_check);
		
		totalPriceText = (TextView) findViewById(R.id.order_create_total_price);
		
		aliPayLayout.setOnClickListener(this);
		wxPayLayout.setOnClickListener(this);
		
		positionText.setText(position);
		
		contactText.setText("联系电话：" + contactPhone);
		
		timeText.setText("预约时间：" + startTime);
		
		// The count is inclusive of both days: a range from the 1st to the 3rd shows "3天".
		daysText.setText((daysBetween(startTime, endTime) + 1) + "天");
		priceText.setText(bigDogPrice);
		
		petTypeImages = new ImageView[] {catImage, bigDogImage, middleDogImage, smallDogImage};
		unselectedIcons = new int[] {	R.drawable.cat, R.drawable.big_dog,
										R.drawable.medium_dog, R.drawable.small_dog};
		selectedIcons = new int[] {	R.drawable.selected_cat, R.drawable.selected_big,
										R.drawable.selected_medium, R.drawable.selected_small};
		// Highlights the default selection before any tap.
		petTypeImages[selectedPetType].setImageResource(selectedIcons[selectedPetType]);
		priceText.setText(bigDogPrice);
		aliPayCheck.setBackgroundResource(R.drawable.pay_unselect);
		wxPayCheck.setBackgroundResource(R.drawable.pay_unselect);
		
		// The pet list is requested at the end of initView. onStart may request it again right
		// after when stored credentials are valid.
		sendRequest();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.order_create_submit:
			// Stores the application object and checks the login state in one expression.
			if ((app = (PetApplication) getApplication()).isLogin()) {
				if (CartFoster.getInstance().getSize() > 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					long startTimestamp = 0;
					try {
						// If the start date fails to parse, the order is sent with timestamp 0.
						startTimestamp = sdf.parse(startTime).getTime();
					} catch (ParseException e) {
						e.printStackTrace();
					}
					// The shop id comes straight from the Intent. Order type 2, a null orderInfo
					// and pay method 0 are fixed for foster orders.
					sendCreateOrderFormRequest(contactPhone, getIntent().getStringExtra("id"), 
							2, startTimestamp, null, position,
							selectedTransferIndex, 0);
				} else {
					new ToastUtil(this).showToast("请选择您要寄养的宠物");
				}
			} else {
				// When not logged in, shows a toast and opens the login screen; no order is sent.
				new ToastUtil(this).showToast("网络不佳,请退出,重新登录..");
				startActivity(new Intent(this, LoginActivity.class));
			}
			
			break;
		case R.id.order_create_transfer_select:
			// Reads entries 0 to 2, so the picker opens only when the "transfers" extra supplied at
			// least three items. A shop without transfers sends none, and the tap does nothing.
			if (transferList == null || transferList.size() < 3) {
				break;
			}
			OptionPickerDialog dataDialog= new OptionPickerDialog(this);
			dataDialog.setTitleOne(transferList.get(0).getDesc() + 
					transferList.get(0).getPrice() + "元");
			dataDialog.setTitleTwo(transferList.get(1).getDesc() + 
					transferList.get(1).getPrice() + "元");
			dataDialog.setTitleThree(transferList.get(2).getDesc() + 
					transferList.get(2).getPrice() + "元");
			
			// Opens the picker with the current transfer choice preselected, which starts at 0.
			dataDialog.setSelect(selectedTransferIndex);
			// The listener is given this activity.
			dataDialog.setOnDataChangeListener(new FosterTransferSelectListener(this));
			dataDialog.show();
			
			break;
		case R.id.order_create_pay_alipay:
			// Exactly one payment check shows pay_normal; the other is reset to pay_unselect.
			aliPayCheck.setBackgroundResource(R.drawable.pay_normal);
			wxPayCheck.setBackgroundResource(R.drawable.pay_unselect);
			paymentType = PayType.ALI_PAY;
			
			break;
		case R.id.order_create_pay_wxpay:
			aliPayCheck.setBackgroundResource(R.drawable.pay_unselect);
			wxPayCheck.setBackgroundResource(R.drawable.pay_normal);
			paymentType = PayType.WX_PAY;
			
			break;
		case R.id.service_select_pet_big:
			// Each pet button follows the same steps: highlight it by its image index, show its
			// price string, and parse its numeric price. The adapter's own index is updated only
			// once petTypeAdapter has been assigned.
			setSelectType(1);
			priceText.setText(bigDogPrice);
			priceValue = Integer.parseInt(bigDogPrice.split("/")[0]);
			if(petTypeAdapter != null) {
				petTypeIndex = 2;
				petTypeAdapter.setPetTypeIndex(petTypeIndex);
			}
			break;
		case R.id.service_select_pet_middle:
			setSelectType(2);
			priceText.setText(middleDogPrice);
			priceValue = Integer.parseInt(middleDogPrice.split("/")[0]);
			if(petTypeAdapter != null) {
				petTypeIndex = 1;
				petTypeAdapter.setPetTypeIndex(petTypeIndex);
			}
			break;
		case R.id.service_select_pet_small:
			setSelectType(3);
			priceText.setText(smallDogPrice);
			priceValue = Integer.parseInt(smallDogPrice.split("/")[0]);
			if(petTypeAdapter != null) {
				petTypeIndex = 0;
				petTypeAdapter.setPetTypeIndex(petTypeIndex);
			}
			break;
		case R.id.service_select_pet_cat:
			setSelectType(0);
			priceText.setText(catPrice);
			priceValue = Integer.parseInt(catPrice.split("/")[0]);
			if(petTypeAdapter != null) {
				petTypeIndex = 3;
				petTypeAdapter.setPetTypeIndex(petTypeIndex);
			}
			break;
		default:
			
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_foster_select);
		initView();
		// Each instance puts four fresh lists under keys 0 to 3, replacing any lists already in
		// the shared static map.
		petPhotoLists.put(0, new ArrayList<String>());
		petPhotoLists.put(1, new ArrayList<String>());
		petPhotoLists.put(2, new ArrayList<String>());
		petPhotoLists.put(3, new ArrayList<String>());
	}
	
	
	@Override
	protected void onDestroy() {
		// Empties the singleton cart and the static map so the next screen does not inherit this
		// order's pets.
		CartFoster.getInstance().clearAll();
		petPhotoLists.clear();
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		// Reloads the pet list after returning from adding a pet while the petSaved flag is
		// set.
		if (AddLovePetActivity.petSaved) {
			sendRequest();
		}
		super.onResume();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		String phone = UserPrefs.readUserName();
		String password = UserPrefs.readUserPassword();
		// Only an 11-character stored phone with a non-null password replaces the contact number
		// and triggers another pet list fetch.
		if (phone!= null && phone.length() == 11 && password != null) {
			contactPhone = phone;
			contactText.setText("联系电话：" + contactPhone);
			sendRequest();
		}
	}
	
	/**
	 * 创建订单
	 */
	public void sendCreateOrderFormRequest(String phone, String shopId, int orderType, long startTimestamp, String orderInfo,
			String address, int transfer, int payMethod) {
		// The whole cart is serialized to JSON and sent with the order. The arguments after
		// payMethod are fixed at null and 0.
		String jsonString = CartFoster.getInstance().toJsonString();
		CreateOrderRequest request = new CreateOrderRequest();
		request.send(phone, shopId, orderType, startTimestamp, orderInfo, address, jsonString, transfer , payMethod, null,
				0, new OrderCreateCallback(this));
		
	}
	
	public void sendRequest() {
		MyPetListRequest request = new MyPetListRequest();
		request.send(new PetListCallback(this));
	}
	
	/**
	 * 修改UI中不同PET_TYPE对应的ImageVew状态
	 */
	public void setSelectType(int selectType) {
		// 当前没有选中项（值为-1）时，直接选中新的类型
		if (selectedPetType == -1) {
			selectedPetType = selectType;
			petTypeImages[selectedPetType].setImageResource(selectedIcons[selectedPetType]);
		}
		
		// 选中类型发生变化时切换状态
		if (selectedPetType != selectType) {
			// 修改selectedPetType的ImageView状态为Unselected
			petTypeImages[selectedPetType].setImageResource(unselectedIcons[selectedPetType]);
			// 修改selectedPetType值
			selectedPetType = selectType;
			// 修改新的selectedPetType对应的ImageView状态为Selected
			petTypeImages[selectedPetType].setImageResource(selectedIcons[selectedPetType]);
		}
	}
	
}

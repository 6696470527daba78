/*
 * Lets the user pick beauty services from a shop's price list and then hands the selection to
 * order confirmation. onCreate binds the cart's service list to the package list. initView reads
 * the booking parameters from the launching Intent and wires four horizontal lists and four level
 * tabs. sendRequest then asks for a price list filtered by levelFilter, passing this activity to
 * the callback. Tab clicks change levelFilter and request again, and the confirm button writes the
 * selection into CartBeauty.GetCurrent() before starting ComfirmOrderbookingActivity.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.adapter.BeautyPriceAdapter;
import com.cytevik.adapter.BeautyServiceAdapter;
import com.cytevik.adapter.CartServiceAdapter;
import com.cytevik.adapter.ServiceListAdapter;
import com.cytevik.api.PetPriceListRequest;
import com.cytevik.util.ActivityStack;
import com.cytevik.util.DateUtil;
import com.cytevik.util.ServiceType;
import com.cytevik.util.ToastUtil;
import com.cytevik.view.HorizontalListView;
import com.cytevik.view.PhoneVerifyDialog;
import com.cytevik.vo.BeautyPriceBaseServiceListVO;
import com.cytevik.vo.BeautyPriceBaseServiceVO;
import com.cytevik.vo.BeautyPriceListVo;
import com.cytevik.vo.BeautyServiceExtra;
import com.cytevik.vo.BeautyServiceTransfers;
import com.cytevik.vo.CartBeauty;
import com.cytevik.vo.CartBeautyItemVo;
import com.cytevik.vo.ShoppingContact;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BeautySelectServiceActivity extends Activity implements
		View.OnClickListener {

	TextView priceText;
	ImageView infoButton;
	LinearLayout confirmLayout;
	LinearLayout tabLayout0;
	LinearLayout tabLayout1;
	LinearLayout tabLayout2;
	LinearLayout tabLayout3;
	HorizontalListView packageListView, extraListView, mainListView,
			beauticianListView;
	CartBeautyItemVo selectedItem;
	List<Integer> selectedIds;
	CartServiceAdapter packageAdapter;
	
	/**
	 * Holds the same list object as CartBeauty.GetCurrent().services at creation. It is the list
	 * given to packageAdapter, and onDestroy clears it.
	 */
	List<CartBeautyItemVo> selectedServices;
	BeautyPriceAdapter mainAdapter;
	List<BeautyPriceBaseServiceVO> basicServices;
	BeautyPriceListVo priceListVo;
	BeautyServiceAdapter beauticianAdapter;
	String userId;
	List<BeautyServiceExtra> extraServices;
	ServiceListAdapter extraAdapter;
	/**
	 * Each click listener is built with this activity while fields initialise, before onCreate
	 * runs.
	 */
	AdapterView.OnItemClickListener beauticianClickListener = new BeautySelectPetItemClickListener(
			this);
	AdapterView.OnItemClickListener mainClickListener = new BeautySelectPriceItemClickListener(
			this);
	AdapterView.OnItemClickListener extraClickListener = new ServiceItemClickListener(
			this);
	AdapterView.OnItemClickListener packageClickListener = new DeleteCartItemClickListener(
			this);
	TextView tabText0;
	TextView tabText1;
	TextView tabText2;
	TextView tabText3;
	private ArrayList<Integer> levelList;
	String position;
	List<LinearLayout> tabLayouts;
	List<TextView> tabTexts;
	private long appointmentTime;
	List<String> levelTitles;
	private String serviceType;
	private String description;
	private int price;
	private int transferFee;
	private ArrayList<Integer> totalLevelList;

	List<BeautyPriceBaseServiceListVO> priceServices;

	int defaultTab = 0;
	/**
	 * Starts at 1, the tab whose click sets levelFilter to 3, the field's starting value, so the
	 * first request and the highlighted tab agree.
	 */
	int currentTab = 1;
	int selectedPetIndex = -1;
	
	/**
	 * Narrows basicServices in place to the titles allowed by levelList and refreshes mainAdapter.
	 * A null or empty levelList shows every basic service unfiltered.
	 */
	final void filterServicesByLevel()
	{
		if(levelList==null||levelList.size()==0) 
			{
			mainAdapter.setList(basicServices);
			mainAdapter.notifyDataSetChanged();
			return;
			}
		// Level codes map to titles: 0 to A, 1 to B, 2 to C and 9 to bathing. Any other code adds
		// no title, so services of that level are dropped. The titles are appended to levelTitles
		// without clearing it first.
		for (int i = 0; i < levelList.size(); i++) {
			if (levelList.get(i) == 0)
				levelTitles.add("A级美容");
			if (levelList.get(i) == 1)
				levelTitles.add("B级美容");
			if (levelList.get(i) == 2)
				levelTitles.add("C级美容");
			if (levelList.get(i) == 9)
				levelTitles.add("洗澡");
		}
		
		// Keep only the basic services whose title matches an allowed level
		for(int j=0;j<basicServices.size();j++)
		{
			// Stepping j back after a removal re-checks the element that shifted into slot j.
			// Example: with titles [X, Y, A] and only A allowed, X is removed at j=0, then Y, now
			// at 0, is checked again rather than skipped.
			if(!levelTitles.contains(basicServices.get(j).getTitle()))
			{
				basicServices.remove(j);
				j--;
			}
				
		}
		
		mainAdapter.setList(basicServices);
		mainAdapter.notifyDataSetChanged();
		
	}

	/**
	 * Reads the booking parameters from the Intent. "type" must be a numeric string, because it is
	 * parsed into an int for the price adapter below.
	 */
	public void initView() {
		position = getIntent().getStringExtra("myposition");
		userId = getIntent().getStringExtra("userid")==null?"":getIntent().getStringExtra("userid");
		levelList = new ArrayList<Integer>();
		totalLevelList = new ArrayList<Integer>();
		totalLevelList.clear();
		levelList.clear();
		// The preceding allocations are replaced here. Without the extra, levelList becomes null,
		// which filterServicesByLevel treats as no filter.
		levelList = getIntent().getIntegerArrayListExtra("levelList");
		totalLevelList = getIntent().getIntegerArrayListExtra(
				"totalLevelList");
		if (getIntent().getStringExtra("type") != null) {
			serviceType = getIntent().getStringExtra("type");
		}
		description = getIntent().getStringExtra("desc");
		price = getIntent().getIntExtra("price", 0);
		transferFee = getIntent().getIntExtra("transfer", 0);
		String time = ShoppingContact
				.GetContact().time;
		// If the contact time does not match the pattern, the exception is only printed and
		// appointmentTime keeps its default of 0, which is still sent with the request.
		try {
			appointmentTime = DateUtil.stringToLong(time, "yyyy-MM-dd HH:mm");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		levelTitles = new ArrayList<String>();

		mainListView = (HorizontalListView) findViewById(R.id.selectServiceMainList);
		extraListView = (HorizontalListView) findViewById(R.id.selectedBeautyServiceList);
		beauticianListView = (HorizontalListView) findViewById(R.id.beauticianList);
		packageListView = (HorizontalListView) findViewById(R.id.cartServiceList);
		tabLayout0 = (LinearLayout) findViewById(R.id.tab_layout_4);
		confirmLayout = (LinearLayout) findViewById(R.id.confirmBooking);
		tabLayout3 = (LinearLayout) findViewById(R.id.tab_layout_3);
		tabLayout2 = (LinearLayout) findViewById(R.id.tab_layout_2);
		tabLayout1 = (LinearLayout) findViewById(R.id.tab_layout_1);
		tabText0 = (TextView) findViewById(R.id.tab_text_4);
		tabText3 = (TextView) findViewById(R.id.tab_text_3);
		tabText2 = (TextView) findViewById(R.id.tab_text_2);
		tabText1 = (TextView) findViewById(R.id.tab_text_1);
		priceText = (TextView) findViewById(R.id.current_time_price);
		infoButton = (ImageView) findViewById(R.id.servicePriceInfo);
		tabTexts = new ArrayList<TextView>();
		tabTexts.add(tabText0);
		tabTexts.add(tabText1);
		tabTexts.add(tabText2);
		tabTexts.add(tabText3);
		tabLayouts = new ArrayList<LinearLayout>();
		tabLayouts.add(tabLayout0);
		tabLayouts.add(tabLayout1);
		tabLayouts.add(tabLayout2);
		tabLayouts.add(tabLayout3);
		selectedTitles = new ArrayList<String>();
		selectedExtraIds = new ArrayList<Integer>();
		selectedIds = new ArrayList<Integer>();
		basicServices = new ArrayList<BeautyPriceBaseServiceVO>();
		extraServices = new ArrayList<BeautyServiceExtra>();
		extraAdapter = new ServiceListAdapter(this);
		// Integer.parseInt throws NumberFormatException if serviceType is null or not numeric.
		mainAdapter = new BeautyPriceAdapter(this, Integer.parseInt(serviceType));
		mainAdapter.setType(Integer.parseInt(serviceType));
		beauticianAdapter = new BeautyServiceAdapter(this);

		tabLayout0.setOnClickListener(this);
		tabLayout3.setOnClickListener(this);
		tabLayout2.setOnClickListener(this);
		tabLayout1.setOnClickListener(this);
		confirmLayout.setOnClickListener(this);
		infoButton.setOnClickListener(this);

		mainListView.setAdapter(mainAdapter);
		extraListView.setAdapter(extraAdapter);
		beauticianListView.setAdapter(beauticianAdapter);
		// packageAdapter is created in onCreate before initView is called; otherwise the package
		// list would get a null adapter.
		packageListView.setAdapter(packageAdapter);

		packageListView.setOnItemClickListener(packageClickListener);
		beauticianListView.setOnItemClickListener(beauticianClickListener);
		mainListView.setOnItemClickListener(mainClickListener);
		extraListView.setOnItemClickListener(extraClickListener);
	}

	List<String> selectedTitles;
	List<Integer> selectedExtraIds;

	/**
	 * Tab clicks map to level filters as follows: tab 1 to 3, tab 2 to 2, tab 3 to 1, and the
	 * fourth layout (index 0) to 0. A click re-sends the request even if the tab is already
	 * selected.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tab_layout_1:
			selectTab(1);
			levelFilter = 3;
			sendRequest();
			break;
		case R.id.tab_layout_2:
			selectTab(2);
			levelFilter = 2;
			sendRequest();
			break;
		case R.id.tab_layout_3:
			selectTab(3);
			levelFilter = 1;
			sendRequest();
			break;
		case R.id.tab_layout_4:
			selectTab(0);
			levelFilter = 0;
			sendRequest();
			break;
		case R.id.servicePriceInfo:
			PhoneVerifyDialog dialog = new PhoneVerifyDialog(this);
			dialog.show();
			break;
		case R.id.confirmBooking:
			// Booking needs at least one selected service; otherwise a toast is shown and nothing
			// else happens.
			if (selectedServices == null || selectedServices.size() <= 0)
				{
				new ToastUtil(this).showToast("请选择宠物");
			return;
				}
			CartBeauty.GetCurrent().workId = userId;
			CartBeauty.GetCurrent().services = selectedServices;
			Intent intent = new Intent(BeautySelectServiceActivity.this,
					ComfirmOrderbookingActivity.class);
			intent.putExtra("myposition", position);
			intent.putExtra("type", serviceType);
			intent.putExtra("desc", description);
			intent.putExtra("price", price);
			intent.putExtra("transfer", transferFee);
			// Transfer options are attached only for methods other than Visit and Shop.
			// priceListVo must already hold a price list here. A null transfer list becomes an
			// empty array.
			if (CartBeauty.GetCurrent().method != ServiceType.Visit
					&& CartBeauty.GetCurrent().method != ServiceType.Shop) {
				List<BeautyServiceTransfers> transfers = priceListVo.getTransfers();
				BeautyServiceTransfers[] arr = new BeautyServiceTransfers[transfers == null ? 0
						: transfers.size()];
				for (int i = 0, e = arr.length; i < e; i++) {
					arr[i] = transfers.get(i);
				}
				intent.putExtra("transfers", arr);
			}
			startActivity(intent);
			break;
		}
	}
	/**
	 * Points at the most recently created instance of this screen.
	 */
	static Activity currentActivity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beauty_select_service);
		currentActivity = this;
		ActivityStack.getInstance().add(this);
		// The cart list is read and the adapter created before initView, which attaches that
		// adapter. The first price request goes out only after all views are wired.
		selectedServices = CartBeauty.GetCurrent().services;
		packageAdapter = new CartServiceAdapter(this);
		packageAdapter.setList(selectedServices);
		initView();
		sendRequest();
	}

	@Override
	protected void onDestroy() {
		// Empties the shared selection list, so the cart services that referenced it are emptied
		// too.
		selectedServices.clear();
		super.onDestroy();
	}
		

	/**
	 * Re-colours the previously selected tab and highlights the new one; selecting the current tab
	 * again does nothing. tabIndex indexes tabLayouts and tabTexts, where index 0 is the fourth
	 * layout.
	 */
	public void selectTab(int tabIndex) {
		if (tabIndex == currentTab)
			return;
		tabLayouts.get(currentTab).setBackgroundColor(
				Color.parseColor("#e2dede"));
		tabTexts.get(currentTab).setTextColor(Color.parseColor("#4e4e4e"));
		currentTab = tabIndex;
		tabLayouts.get(currentTab).setBackgroundResource(R.drawable.tab_bg);
		tabTexts.get(currentTab).setTextColor(Color.parseColor("#fd887f"));
	}

	/**
	 * Sends the level filter as a string along with the shop id and appointment time.
	 * PriceListCallback receives this activity to handle the response.
	 */
	public void sendRequest() {
		new PetPriceListRequest().send(levelFilter + "", userId,
				appointmentTime, new PriceListCallback(this));
	}
	/**
	 * Starts at 3, the filter for tab 1, matching currentTab.
	 */
	int levelFilter = 3;
}

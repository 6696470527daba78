/*
 * Shows one beautician's profile and lets the user book. initView reads userid, type and
 * myposition, then sends BeauticianInfoRequest and WorkSchemaRequest, whose callbacks receive this
 * activity. Taps open the review list, the service process page, a full-screen time selector built
 * from workSchemas, an address editor on request code 7, or, once a time is picked, the service
 * selection page. collectState gates the add and delete collect requests, and an address picked in
 * the editor is written to the shared ShoppingContact.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevik.adapter.PhotoClickListener;
import com.cytevik.api.AddCollectRequest;
import com.cytevik.api.BeauticianInfoRequest;
import com.cytevik.api.DeleteCollectRequest;
import com.cytevik.api.WorkSchemaRequest;
import com.cytevik.util.ActivityStack;
import com.cytevik.util.DateUtil;
import com.cytevik.util.ToastUtil;
import com.cytevik.view.BeauticanDetailTimeSelector;
import com.cytevik.view.ButtonView;
import com.cytevik.view.LevelShowView;
import com.cytevik.view.NavigationView;
import com.cytevik.vo.ItemWorkSchemaVo;
import com.cytevik.vo.PhotoVO;
import com.cytevik.vo.ShoppingContact;

import java.util.Date;
import java.util.List;

/**
 * 美容师的详细信息
 */
public class BeauticianDetailActivity extends Activity implements
		View.OnClickListener {
	TextView nameText;
	TextView ratingText;
	TextView distanceText;
	TextView orderCountText;
	RelativeLayout assessLayout;
	ImageView avatarView;
	LevelShowView levelView;
	GridView photoGrid;
	NavigationView navigationView;
	List<ItemWorkSchemaVo> workSchemas;
	RelativeLayout extraLayout;
	AlertDialog timeDialog;
	TextView serviceTimeText;
	TextView timeText;
	private ImageView processView;
	/**
	 * Passed on unchanged to BeautySelectServiceActivity.
	 */
	private String type; // 区分是什么类型的美容
	private String myPosition; // 当前地址
	TextView addressText;
	private RelativeLayout timeLayout;
	RelativeLayout addressLayout;
	ButtonView bookButton;
	/**
	 * 0 lets addCollect send and 1 lets deleteCollect send; any other value blocks both.
	 */
	int collectState;// 收藏状态
	int level;
	String userId;
	String serviceTime;
	String address;
	List<PhotoVO> photos;
	
	//添加收藏
	public void addCollect() {
		// A call while already collected sends nothing.
		if (collectState == 0) {
			AddCollectRequest request = new AddCollectRequest();
			request.send(userId, "1", new BeauticianAddCollectCallback(this));
		}
	}

	public void deleteCollect() {
		if (collectState == 1) {
			DeleteCollectRequest request = new DeleteCollectRequest();
			request.send(userId, "1", new DeleteCollectCallback(
					this));
		}

	}
	
	//发送美容师可服务时间请求
	private void loadWorkSchema(){
		// Asks for the schedule starting from the Date DateUtil.getTimeOf12 returns, sent as a
		// long.
		Date todayNow = DateUtil.getTimeOf12();
		WorkSchemaRequest request = new WorkSchemaRequest();
		request.send(userId, 1, DateUtil.dateToLong(todayNow), new WorkSchemaCallback(this));
	}

	/**
	 * 初始化控件和数据，取出上一个列表处获得的userid以便访问网络
	 */
	public void initView() {

		// A missing userid becomes an empty string, which both requests still send.
		userId = getIntent().getStringExtra("userid")==null?"":getIntent().getStringExtra("userid");
		// 获取判断从那个分类列表进入该页面的id
		type = getIntent().getStringExtra("type");
		// Starts from the shared ShoppingContact address, so one chosen earlier in the app is
		// shown here.
		address = ShoppingContact.GetContact().address;
		// 获取当前地址
		myPosition = getIntent().getStringExtra("myposition");
		assessLayout = (RelativeLayout) findViewById(R.id.beautician_assess_layout);
		navigationView = (NavigationView) findViewById(R.id.beauty_detail_title);
		distanceText = (TextView) findViewById(R.id.beauty_detail_distance_tv);
		orderCountText = (TextView) findViewById(R.id.beautician_order_count_tv);
		levelView = (LevelShowView) findViewById(R.id.beauty_detail_level_view);
		nameText = (TextView) findViewById(R.id.beauty_detail_name_tv);
		ratingText = (TextView) findViewById(R.id.beauty_detail_rating_tv);
		avatarView = (ImageView) findViewById(R.id.beauty_detail_avatar_iv);
		photoGrid = (GridView) findViewById(R.id.beauty_detail_certification);
		photoGrid.setOnItemClickListener(new PhotoClickListener());
		addressLayout = (RelativeLayout) findViewById(R.id.address_layout);
		addressLayout.setVisibility(View.GONE);
		extraLayout = (RelativeLayout) findViewById(R.id.extra_layout);
		extraLayout.setVisibility(View.GONE);
		addressText = (TextView) findViewById(R.id.address_tv);
		serviceTimeText = (TextView) findViewById(R.id.service_time_tv);
		bookButton = (ButtonView) findViewById(R.id.book_service_button);
		
		processView = (ImageView) findViewById(R.id.beauty_pro);
		timeText = (TextView) findViewById(R.id.time_tv);
		timeLayout = (RelativeLayout) findViewById(R.id.time_layout);
		// 添加各个点击事件
		timeLayout.setOnClickListener(this);
		timeText.setOnClickListener(this);
		processView.setOnClickListener(this);
		bookButton.setOnClickListener(this);
		assessLayout.setOnClickListener(this);
		addressText.setText("服务地址:" + address);
		serviceTimeText.setText("服务时间:" + serviceTime);
		// 发送详细信息请求
		sendRequest();
		loadWorkSchema();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request and result code 7 both come from the address editor. The new address updates the
		// label, the field and ShoppingContact, so other screens share it.
		if (data != null && requestCode == 7 && resultCode == 7) {
			addressText.setText("服务地址:"
					+ data.getStringExtra("commonaddress"));
			address = data.getStringExtra("commonaddress");
			ShoppingContact.GetContact().address = data
					.getStringExtra("commonaddress");
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		// 评价
		case R.id.beautician_assess_layout:
			intent = new Intent(this, AssessListActivity.class);
			intent.putExtra("id", userId);
			startActivity(intent);
			break;
		// 服务流程
		case R.id.beauty_pro:
			intent = new Intent(this, ServiceProcessActivity.class);
			intent.putExtra("beautician", 2);
			startActivity(intent);
			break;
		// 预约服务的
		case R.id.book_service_button:
			// The placeholder text doubles as the not-yet-chosen flag: booking is refused while
			// timeText still shows it.
			if (timeText.getText().toString().trim().equals("请选择服务时间")) {
				ToastUtil tool=new ToastUtil(BeauticianDetailActivity.this);
				tool.showToast("请选择服务时间");
			} else {
				intent = new Intent(this, BeautySelectServiceActivity.class);
				intent.putExtra("userid", userId);
				
				intent.putExtra("type",type);
				intent.putExtra("myposition", myPosition);
				startActivity(intent);
			}
			break;
		// 服务时间选择
		case R.id.time_layout:
			// The dialog is not built until the schedule has loaded.
			if(workSchemas == null) {
				ToastUtil toast = new ToastUtil(this);
				toast.showToast("正在加载数据!!!");
				return;
			}
			// show() runs before the size and content are set, so the dialog's window exists and
			// AlertDialog does not lay its own layout over timeView afterwards.
			timeDialog = new AlertDialog.Builder(this).create();
			timeDialog.show();
			/********** 设置dialog的长和宽 ************/
			// 获取Dialog的窗口对象
			Display display = getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = timeDialog.getWindow()
					.getAttributes();
			// A factor of 1 makes the dialog exactly screen-sized; BOTTOM gravity and the
			// dialog_style animation then apply to that window.
			lp.height = (int) (display.getHeight() * 1); // 高度设置为屏幕高度
			lp.width = (int) (display.getWidth() * 1); // 宽度设置为屏幕宽度
			timeDialog.getWindow().setAttributes(lp);

			View timeView = LayoutInflater.from(this).inflate(
					R.layout.service_delegate_end_dialog, null);
			timeDialog.setContentView(timeView);
			Window window = timeDialog.getWindow();
			window.setGravity(Gravity.BOTTOM);

			window.setWindowAnimations(R.style.dialog_style);
			final BeauticanDetailTimeSelector timeSelector = (BeauticanDetailTimeSelector) timeView
					.findViewById(R.id.beauty_timeselector);
			timeSelector.setWorkSchemaVos(workSchemas);
			// 获取所选时间
			timeSelector.setOnClickListener(new TimeSelectListener(this));
			break;
		// 选择服务地址
		case R.id.address_layout:
			intent = new Intent(this, EditDetailAddressActivity.class);
			// 标识来自美容师详情界面
			intent.putExtra("frombeauticiandetail", true);
			// Passes the current address so the editor starts from it; the reply comes back under
			// request code 7.
			intent.putExtra("position", address);
			startActivityForResult(intent, 7);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_beauty_detail);
		// Registered with ActivityStack before the views are set up.
		ActivityStack.getInstance().add(this);
		initView();
	}

	public void sendRequest() {
		BeauticianInfoRequest detailRequest = new BeauticianInfoRequest();
		detailRequest.send(userId, new BeauticianDetailCallback(
				this));
	}
}

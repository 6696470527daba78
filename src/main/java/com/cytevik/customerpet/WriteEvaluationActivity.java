/*
 * Collects a star rating per aspect, a text comment and up to three photos for an order, then
 * sends them with WriteEvaluationRequest. Intent extras supply the order id, service type,
 * displayed name and work id. Service type 0 rates three aspects; type 1 rates two and hides the
 * shop row. Each RatingBar change writes a title and level into its EvaluateVo, and submit
 * serialises two or three of those objects to JSON. Photos returned by SelectPhoto fill slots 1 to
 * 3 in the order they arrive.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.WriteEvaluationRequest;
import com.cytevik.util.ToastUtil;
import com.cytevik.view.ButtonView;
import com.cytevik.vo.EvaluateVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WriteEvaluationActivity extends Activity implements
		View.OnClickListener, RatingBar.OnRatingBarChangeListener {
	private String orderId; // 订单ID
	private int serviceType; // 服务类型
	private String beauticianName; // 美容师的名字
	private String workId; // 工作ID
	private TextView titleView; // 主标题
	private LinearLayout shopLayout;
	private RatingBar environmentBar; // 环境星级
	private RatingBar serviceBar; // 服务星级
	private RatingBar effectBar; // 效果星级
	private EditText commentInput;// 评论内容
	private ButtonView submitButton; // 提交
	private int serviceLevel; // 服务等级
	private int effectLevel; // 效果等级
	private int environmentLevel; // 环境等级
	private String comment; // 评论
	private int itemCount; // 评价项目数量

	private ImageView addPhotoButton; // 添加按钮
	private FrameLayout photoFrame1; // 第一张照片框
	private ImageView photoView1; // 照片显示框
	private FrameLayout photoFrame2; // 第二张照片框
	private ImageView photoView2; // 照片显示框
	private FrameLayout photoFrame3; // 第三张照片框
	private ImageView photoView3; // 照片显示框

	private File photo1; // 第一张照片
	private File photo2; // 第二张照片
	private File photo3; // 第三张照片
	/**
	 * Request code for the SelectPhoto launch, matched again in onActivityResult.
	 */
	private final int requestCode = 4;
	/**
	 * Number of photos received so far. It picks the slot for the next photo, and the picker is no
	 * longer opened once it passes 2.
	 */
	private int photoCount; // 照片数量

	private File currentPhoto; // 当前照片
	private Bitmap currentBitmap; // 照片的位图

	/**
	 * This list is rebuilt on each submit from the per-aspect objects, so repeated submits don't
	 * stack up entries.
	 */
	private List<EvaluateVo> evaluations = new ArrayList<EvaluateVo>(); // 评价列表
	private String evaluateJson; // 评价列表的JSON文本

	/**
	 * These objects get a title and level only when their RatingBar fires a change; until then
	 * they are serialised as constructed.
	 */
	private EvaluateVo environmentEvaluate = new EvaluateVo(); // 环境
	private EvaluateVo serviceEvaluate = new EvaluateVo();// 服务
	private EvaluateVo effectEvaluate = new EvaluateVo();// 效果

	private void initViews() {
		orderId = getIntent().getStringExtra("orderId");
		serviceType = getIntent().getIntExtra("service", 0);
		beauticianName = getIntent().getStringExtra("beautician");
		workId = getIntent().getStringExtra("workid");

		titleView = (TextView) findViewById(R.id.title);
		shopLayout = (LinearLayout) findViewById(R.id.shop_layout);
		environmentBar = (RatingBar) findViewById(R.id.environment_ratingbar);
		serviceBar = (RatingBar) findViewById(R.id.service_ratingbar);
		effectBar = (RatingBar) findViewById(R.id.effect_ratingbar);
		commentInput = (EditText) findViewById(R.id.comment_input);
		submitButton = (ButtonView) findViewById(R.id.btn_submit_evaluation);

		addPhotoButton = (ImageView) findViewById(R.id.add_photo_button);
		photoFrame1 = (FrameLayout) findViewById(R.id.photo_frame1);
		photoFrame2 = (FrameLayout) findViewById(R.id.photo_frame2);
		photoFrame3 = (FrameLayout) findViewById(R.id.photo_frame3);
		photoView1 = (ImageView) findViewById(R.id.photo_view1);
		photoView2 = (ImageView) findViewById(R.id.photo_view2);
		photoView3 = (ImageView) findViewById(R.id.photo_view3);

		addPhotoButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		environmentBar.setOnRatingBarChangeListener(this);
		serviceBar.setOnRatingBarChangeListener(this);
		effectBar.setOnRatingBarChangeListener(this);

		environmentLevel = (int) environmentBar.getRating();
		serviceLevel = (int) environmentBar.getRating();
		effectLevel = (int) environmentBar.getRating();

		// The incoming type is remapped before it is sent: 0 becomes 1 with three items, and 1
		// becomes 2 with two items. Any other value keeps its number and leaves itemCount at 0,
		// which submit handles like two items.
		if (serviceType == 0) {
			titleView.setText("美容师:" + beauticianName);
			itemCount = 3;
			serviceType = 1;
		} else if (serviceType == 1) {
			titleView.setText("寄养所:" + beauticianName);
			shopLayout.setVisibility(View.GONE);
			itemCount = 2;
			serviceType = 2;
		}
	}

	private void submit() {
		evaluations.clear();
		// Environment and service are always sent; effect is added only for the three-item case.
		if (itemCount == 3) {
			evaluations.add(environmentEvaluate);
			evaluations.add(serviceEvaluate);
			evaluations.add(effectEvaluate);
		} else {
			evaluations.add(environmentEvaluate);
			evaluations.add(serviceEvaluate);

		}

		if (evaluations != null)
			evaluateJson = JSON.toJSONString(evaluations);

		// comment was set by onClick just before this call. Photo slots that were never filled are
		// passed as null.
		new WriteEvaluationRequest().send(workId, evaluateJson, comment,
				photo1, photo2, photo3, serviceType, orderId,
				new WriteEvaluationCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Each returned file takes the next slot: the first photo goes to slot 1, the second to
		// slot 2, and any later one to slot 3. Example: with photoCount at 1, the reply raises it
		// to 2 and fills photoView2.
		if (null != data && requestCode == this.requestCode) {
			photoCount++;
			currentPhoto = (File) data.getSerializableExtra("output");
			currentBitmap = BitmapFactory.decodeFile(currentPhoto.getPath());
			currentBitmap = AddLovePetActivity.toRoundCorner(currentBitmap, 30);

			if (photoCount == 1) {
				photo1 = currentPhoto;
				photoView1.setImageBitmap(currentBitmap);
				photoFrame1.setVisibility(View.VISIBLE);
			} else if (photoCount == 2) {
				photo2 = currentPhoto;
				photoView2.setImageBitmap(currentBitmap);
				photoFrame2.setVisibility(View.VISIBLE);
			} else {
				photo3 = currentPhoto;
				photoView3.setImageBitmap(currentBitmap);
				photoFrame3.setVisibility(View.VISIBLE);
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_photo_button:
			// A photoCount of 0, 1 or 2 opens the picker, so at most three photos are requested.
			if (photoCount <= 2) {
				Intent intent = new Intent(WriteEvaluationActivity.this,
						SelectPhoto.class);
				intent.putExtra("count", 0);
				startActivityForResult(intent, this.requestCode);
			} else {
				new ToastUtil(this).showToast("只能加载3张图片");
			}
			break;
		case R.id.btn_submit_evaluation:
			comment = commentInput.getText().toString().trim();
			// A comment that is blank or only whitespace stops here, and no request is sent.
			if (TextUtils.isEmpty(comment.trim())) {
				new ToastUtil(this).showToast("评论内容不能为空!!");
				break;
			}
			submit();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evaluation_activity);
		initViews();
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		// Ratings are truncated to int, so 3.5 stars is stored as level 3.
		switch (ratingBar.getId()) {
		case R.id.environment_ratingbar:
			environmentLevel = (int) rating;
			environmentEvaluate.setTitle("环境");
			environmentEvaluate.setLevel(environmentLevel);
			break;
		case R.id.service_ratingbar:
			serviceLevel = (int) rating;
			serviceEvaluate.setTitle("服务");
			serviceEvaluate.setLevel(serviceLevel);
			break;
		case R.id.effect_ratingbar:
			effectLevel = (int) rating;
			effectEvaluate.setTitle("效果");
			effectEvaluate.setLevel(effectLevel);
			break;
		default:
			break;
		}
	}

}

/*
 * Serves both adding and editing a pet; an Animalid extra switches to edit mode, where the other
 * extras pre-fill the form. Tapping rows opens a gender sheet, a date picker, the type picker
 * (request 1) or SelectPhoto (request 4). onActivityResult stores the picked photo file and builds
 * petTags from the type and breed indexes. sendAddpetRequest sends an update in edit mode, or an
 * add request after a completeness check.
 */
package com.cytevik.customerpet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.api.AddPetRequest;
import com.cytevik.api.BaseRequest;
import com.cytevik.api.UpdatePetRequest;
import com.cytevik.application.PetApplication;
import com.cytevik.util.DateUtil;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.util.ToastUtil;
import com.cytevik.view.ActionSheetDialog;
import com.cytevik.view.NavigationView;
import com.cytevik.vo.AnimalType;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddLovePetActivity extends Activity implements View.OnClickListener {
	/**
	 * Non-null selects edit mode both when filling the form and when sending.
	 */
	private String animalId;// 不为空时表明修改宠物信息
	private String avatarUrl;
	LinearLayout photoLayout;// 头像layout
	ImageView avatarView;// 头像imageview
	EditText nicknameEdit;// 昵称editText
	LinearLayout sexLayout;// 性别layout
	TextView sexText;// 性别textView 通过弹出对话框来实现选择
	LinearLayout birthdayLayout;// 生日layout
	TextView birthdayText;// 日期textView 通过dialog来选择时间
	LinearLayout varietyLayout;// 宠物品种layout 点击跳转选择品种
	TextView varietyText;// 品种textView
	NavigationView navigationView;
	private final int photoRequestCode = 4;// 处理请求码
	int year;
	int month;
	int day;
	Bitmap photo;
	File photoFile;// 上传的头像
	String nickname;// 昵称
	String birthday;
	String sex;// 性别
	List<AnimalType> animalTypes;// 存放宠物类型的宠物信息集合
	/**
	 * Stays empty until a type is picked, and the add path refuses to send while it is empty.
	 */
	String petTags = ""; // 宠物类型与品种的下标，如[1,2]
	int selectedIndex;// 宠物类型
	int selectedPosition;// 品种
	PetApplication petApp;// 维护宠物类型信息集合
	View.OnFocusChangeListener focusListener = new PetNameFocusListener(this);
	public static boolean petSaved = false;
	/**
	 * Two indexes from the Variety extra: [0] picks the entry in animalTypes and [1] the sub type
	 * inside it.
	 */
	private int[] varietyIds;

	/**
	 * 为宠物头像圆角处理
	 * 
	 * @param bitmap
	 * @param pixels
	 * @return
	 */
	public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
		// Draws an opaque rounded rectangle of radius pixels on a transparent bitmap of the same
		// size. SRC_IN then keeps the source only where that mask was painted, so the corners come
		// out transparent; radius 30 on a 200x200 photo clears a 30-pixel arc at each corner. A
		// null input, such as a file BitmapFactory could not decode, returns null.
		if (bitmap != null) {
			Bitmap roundCornerBitmap = Bitmap.createBitmap(bitmap.getWidth(),
					bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			if (roundCornerBitmap != null) {
				Canvas canvas = new Canvas(roundCornerBitmap);
				int color = 0xff424242;
				Paint paint = new Paint();
				Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
				RectF rectF = new RectF(rect);
				float roundPx = pixels;
				paint.setAntiAlias(true);
				canvas.drawARGB(0, 0, 0, 0);
				paint.setColor(color);
				canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));
				canvas.drawBitmap(bitmap, rect, rect, paint);
				return roundCornerBitmap;
			}
		}
		return null;
	}

	/**
	 * 初始化日期
	 */
	public void initDate() {
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 初始化控件
	 */
	public void initView() {
		// petApp must be set before loadAnimalTypes, which reads its list.
		petApp = (PetApplication) getApplication();
		animalTypes = new ArrayList<AnimalType>();

		loadAnimalTypes();

		animalId = getIntent().getStringExtra("Animalid");
		avatarUrl = getIntent().getStringExtra("Avatar");
		try {
			// A missing Birthday extra defaults to 1 ms after the epoch. On ParseException
			// birthday stays null.
			birthday = DateUtil.longToString(getIntent().getLongExtra(
					"Birthday", 1), "yyyy-MM-dd");
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		nickname = getIntent().getStringExtra("Nickname");
		// The int extra becomes a string, and with no Sex extra it is "1", so sex starts non-null;
		// 0 later shows 男 and any other value 女.
		sex = getIntent().getIntExtra("Sex", 1) + "";
		varietyIds = getIntent().getIntArrayExtra("Variety");

		navigationView = (NavigationView) findViewById(R.id.add_love_pet_title);
		navigationView.setCompleteInfo("完成",
				new AddPetSubmitListener(AddLovePetActivity.this));// 添加提交的点击事件
		avatarView = (ImageView) findViewById(R.id.add_love_pet_avatar_iv);
		birthdayText = (TextView) findViewById(R.id.add_love_pet_birth_value_tv);
		nicknameEdit = (EditText) findViewById(R.id.add_love_pet_nickname_value_tv);
		nicknameEdit.setOnFocusChangeListener(focusListener);
		varietyText = (TextView) findViewById(R.id.add_love_pet_kind_value_tv);
		sexText = (TextView) findViewById(R.id.add_love_pet_sex_value_tv);
		birthdayLayout = (LinearLayout) findViewById(R.id.add_love_pet_birth_layout);
		photoLayout = (LinearLayout) findViewById(R.id.add_love_pet_avatar_layout);
		sexLayout = (LinearLayout) findViewById(R.id.add_love_pet_sex_layout);
		varietyLayout = (LinearLayout) findViewById(R.id.add_love_pet_kind_layout);

		if (animalId != null) {
			ImageDisplayer loader = new ImageDisplayer(this, 2);
			loader.display(
					avatarView,
					BaseRequest.backupBaseUrl + "/" + avatarUrl);
			birthdayText.setText(birthday);
			nicknameEdit.setText(nickname);
			if (Integer.parseInt(sex) == 0) {
				sexText.setText("男");
			} else {
				sexText.setText("女");
			}
			// Needs animalTypes loaded and two valid indexes in varietyIds; for example, [1,2]
			// shows entry 1's desc and its sub type 2.
			varietyText.setText(animalTypes.get(varietyIds[0]).getDesc() + "-"
					+ animalTypes.get(varietyIds[0]).getSubType()
							.get(varietyIds[1]));
		}
		// 添加各个点击事件
		avatarView.setOnClickListener(this);
		birthdayLayout.setOnClickListener(this);
		sexLayout.setOnClickListener(this);
		varietyLayout.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 显示用户的头像
		if (data != null && requestCode == photoRequestCode) {
			// SelectPhoto returns the file as the Serializable extra output; this branch runs for
			// any result code as long as data is non-null.
			photoFile = (File) data.getSerializableExtra("output");
			photo = BitmapFactory.decodeFile(photoFile.getPath());
			// photo also serves as the add path's proof that an avatar was chosen.
			photo = toRoundCorner(photo, 30);
			avatarView.setImageBitmap(photo);

		}
		if (data != null && requestCode == 1 && resultCode == 1) {
			int index = data.getIntExtra("index", -1);
			int position = data.getIntExtra("position", -1);
			// Rebuilt on each pick, so index 1 and position 2 give "[1,2]".
			petTags = "";
			if (index != -1) {
				selectedIndex = index;
				petTags = petTags + "[" + selectedIndex;
			}
			if (position != -1) {
				selectedPosition = position;
				petTags = petTags + "," + selectedPosition;
			}
			petTags = petTags + "]";
			varietyText.setText(data.getStringExtra("type"));
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_love_pet_sex_layout:
			selectSex();
			break;
		case R.id.add_love_pet_birth_layout:
			showDate();
			break;
		case R.id.add_love_pet_kind_layout:
			Intent intent = new Intent(AddLovePetActivity.this,
					SelectPetTypeActivity.class);
			startActivityForResult(intent, 1);
			break;
		case R.id.add_love_pet_avatar_iv:
			Intent getPhotoIntent = new Intent(this, SelectPhoto.class);
			startActivityForResult(getPhotoIntent, photoRequestCode);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_love_pet);
		initView();
	}

	/**
	 * 弹出性别选择对话框
	 */
	public void selectSex() {
		ActionSheetDialog sexDialog = new ActionSheetDialog(this);
		sexDialog.setTitle("请选择性别");
		sexDialog.setItem1("男");
		sexDialog.setItem2("女");
		// 选择结果回调
		sexDialog.setOnDataChangeListener(new AddLovePetGenderListener(this));
		sexDialog.show();
	}

	/**
	 * 给服务器发添加或修改宠物请求
	 */
	@SuppressLint("SimpleDateFormat")
	public void sendAddpetRequest() {
		nickname = nicknameEdit.getText().toString();// 获取昵称
		String birth = birthdayText.getText().toString();
		Calendar cal = Calendar.getInstance();

		// The shown date is parsed back to epoch millis, so birthday is sent as a millisecond
		// count string rather than yyyy-MM-dd; if parsing fails it keeps its earlier value.
		try {
			cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birth));
			birthday = cal.getTimeInMillis() + "";
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Edit mode skips the completeness check. photoFile is null unless a new photo was picked,
		// and avatarUrl carries the current avatar path.
		if(animalId != null) {
			UpdatePetRequest request = new UpdatePetRequest();
			request.send(animalId, photoFile, avatarUrl, nickname, sex,
					birthday, petTags, new UpdatePetCallback(AddLovePetActivity.this));
		} else if (photo == null || nickname == null || birth == null
				|| "".equals(birth) || sex == null || petTags == null
				|| "".equals(petTags)) {
			ToastUtil toast = new ToastUtil(AddLovePetActivity.this);
			toast.showToast("请完善宠物信息");
		} else {
			AddPetRequest request = new AddPetRequest();
			request.send(photoFile, nickname, sex, birthday, petTags,
					new AddPetCallback(AddLovePetActivity.this));
		}
	}

	public void loadAnimalTypes() {
		if (petApp.getList() != null) {
			// Replaces the list only when the application holds one; otherwise the empty list from
			// initView remains.
			animalTypes = petApp.getList();
		}
	}

	/**
	 * 日期选择方法
	 */
	public void showDate() {
		// Resets the fields to today before each show, so the picker opens on the current date,
		// not the last pick.
		initDate();
		DatePickerDialog dialog = new DatePickerDialog(this,
				new AddLovePetDateSetListener(this), year, month, day);
		dialog.show();
	}
}

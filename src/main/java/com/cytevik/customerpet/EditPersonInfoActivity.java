/*
 * Shows the user's avatar and nickname, taken from Intent extras, and handles two edits: picking a
 * new avatar photo and editing the nickname. onCreate calls initView before showAvatar, because
 * showAvatar builds its URL from the avatarUrl that initView reads. Taps either start the photo
 * picker with selectPhotoRequestCode or record editedField and hand off to the nickname row.
 * onActivityResult then either shows the edited text or decodes the chosen photo and uploads it
 * with ChangeAvatarRequest.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytevik.api.BaseRequest;
import com.cytevik.api.ChangeAvatarRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.view.MineItemView;

import java.io.File;

/**
 * 修改用户个人信息
 */

public class EditPersonInfoActivity extends Activity implements OnClickListener {
	MineItemView nicknameView;
	
	LinearLayout avatarLayout;
	/**
	 * Set to "nickname" in onClick before the editor opens; onActivityResult compares it to decide
	 * which row receives the returned text.
	 */
	String editedField;
	// 通过Intent传递进来的参数
	String nickname, avatarUrl;
	ImageView avatarImage;
	Bitmap avatarBitmap;
	/**
	 * The avatarUrl most recently handed to the image loader; starts null, so the first showAvatar
	 * call always loads.
	 */
	String loadedAvatarUrl;

	/**
	 * Distinguishes the photo picker's result from the nickname editor's result in
	 * onActivityResult.
	 */
	private final int selectPhotoRequestCode = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personinfo);
		initView();
		showAvatar();
	}

	// 显示用户头像
	public void showAvatar() {
		// 判断用户是否修改头像,如果修改过,重新加载
		if (loadedAvatarUrl == null || !loadedAvatarUrl.equals(avatarUrl)) {
			ImageDisplayer loader = new ImageDisplayer(this, 1);
			// The avatar path is appended to the base URL with a separating slash, e.g. "a.png"
			// becomes base + "/a.png".
			String url = BaseRequest.backupBaseUrl + "/" + avatarUrl;
			loader.display(avatarImage, url);
			loadedAvatarUrl = avatarUrl;
		}
	}

	public void initView() {
		// Missing extras fall back to "" and a placeholder label, so later string operations never
		// see null.
		avatarUrl = getIntent().getStringExtra("avatar") == null ? "" : getIntent().getStringExtra("avatar");
		nickname = getIntent().getStringExtra("nickname") == null ? "暂无信息" : getIntent().getStringExtra("nickname");
		avatarLayout = (LinearLayout) findViewById(R.id.linearLayout_avata);
		nicknameView = (MineItemView) findViewById(R.id.mine_nickname);
		avatarImage = (ImageView) findViewById(R.id.edit_person_avatar);
		nicknameView.setTextContent(nickname);
		nicknameView.setOnClickListener(this);
		avatarLayout.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (data != null) {
			// A result with request and result code both 1 carries the edited text in
			// "modifiedContent".
			if (requestCode == 1 && resultCode == 1) {
				String modifiedContent = data.getStringExtra("modifiedContent");
				// Long text is cut for display: a 25-character value becomes its first 20
				// characters plus "...". A null value passes through unchanged.
				if (modifiedContent != null && modifiedContent.length() > 20) {
					modifiedContent = modifiedContent.substring(0, 20) + "...";
				}
				if (editedField.equals("nickname")) {
					nicknameView.setTextContent(modifiedContent);
				}
			}
			if(requestCode == selectPhotoRequestCode && resultCode == Activity.RESULT_OK) {
				// The picker returns the photo as a File under "output". It is decoded into
				// avatarBitmap and also uploaded; the callback receives this activity.
				File photoFile = (File) data.getSerializableExtra("output");
				avatarBitmap = BitmapFactory.decodeFile(photoFile.getPath());
				ChangeAvatarRequest request = new ChangeAvatarRequest();
				request.send(photoFile, new ChangeAvatarCallback(this));
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.linearLayout_avata:
			intent = new Intent(this, SelectPhoto.class);
			startActivityForResult(intent, selectPhotoRequestCode);
			break;
		case R.id.mine_nickname:
			editedField = "nickname";
			// editedField is set first so that the returned result is routed to the nickname row.
			nicknameView.SkipModifyInfo(nickname, editedField);
			break;
		default:
			break;
		}
	}

}

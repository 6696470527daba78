/*
 * Lets the user write a text post with exactly one photo and send it through PublishForumRequest.
 * Tapping the add button opens SelectPhoto for a result. The returned file is kept in photoFile,
 * decoded, given rounded corners and shown in photoContainer. photoCount limits the picker to one
 * photo, and submit checks the container's visibility to require a photo along with non-blank
 * text. The server reply goes to CompileTextCallback.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytevik.api.PublishForumRequest;
import com.cytevik.util.BitmapUtil;
import com.cytevik.util.ToastUtil;
import com.cytevik.view.ButtonView;

import java.io.File;

/**
 * Screen for writing a text post with a single photo.
 */
public class SuperiorCompileTextActivity extends Activity implements
		View.OnClickListener {
	// UI references.
	private EditText contentInput;
	private LinearLayout photoLayout;
	private ButtonView submitButton;
	private ImageView addPhotoButton;
	private FrameLayout photoContainer;
	private ImageView photoPreview;
	private ImageView removePhotoButton;

	/**
	 * This request code is passed to SelectPhoto and checked again in onActivityResult to
	 * recognise the picker's reply.
	 */
	private final int requestCode = 4;
	/**
	 * This count becomes 1 when a photo arrives and goes back to 0 when it is removed. The add
	 * button opens the picker only while it is 0.
	 */
	int photoCount = 0;

	File photoFile;
	Bitmap photoBitmap;

	private void initViews() {
		contentInput = (EditText) findViewById(R.id.content);
		photoLayout = (LinearLayout) findViewById(R.id.photo_layout);
		submitButton = (ButtonView) findViewById(R.id.btn_submit);
		addPhotoButton = (ImageView) findViewById(R.id.add_photo_button);
		photoContainer = (FrameLayout) findViewById(R.id.photo_container);
		photoPreview = (ImageView) findViewById(R.id.photo_preview);
		removePhotoButton = (ImageView) findViewById(R.id.remove_bt_1);
		submitButton.setOnClickListener(this);
		addPhotoButton.setOnClickListener(this);
		removePhotoButton.setOnClickListener(this);
		Drawable drawable = addPhotoButton.getDrawable();
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		BitmapUtil.toRoundCorner(bitmap, 160);
	}

	private void submit() {
		// Content is trimmed first, so text made only of spaces counts as empty.
		String content = contentInput.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			new ToastUtil(this).showToast("内容不能为空");
			return;
		}
		// A visible container stands for an attached photo. Removing the photo hides the
		// container, so this check fails until a new photo is chosen.
		if (photoContainer.isShown() == false) {
			new ToastUtil(this).showToast("请添加图片");
			return;
		}
		PublishForumRequest request = new PublishForumRequest();
		request.send(content, photoFile, new CompileTextCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (null != data && requestCode == this.requestCode) {
			photoCount++;

			// The picked file comes back as the serializable "output" extra.
			photoFile = (File) data.getSerializableExtra("output");

			photoBitmap = BitmapFactory.decodeFile(photoFile.getPath());
			// Passes 30 to AddLovePetActivity.toRoundCorner to give the preview rounded corners.
			photoBitmap = AddLovePetActivity.toRoundCorner(photoBitmap, 30);

			photoPreview.setImageBitmap(photoBitmap);
			photoContainer.setVisibility(View.VISIBLE);

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			submit();
			break;
		case R.id.add_photo_button:
			if (photoCount == 0) {
				Intent intent = new Intent(SuperiorCompileTextActivity.this,
						SelectPhoto.class);
				intent.putExtra("count", 0);
				startActivityForResult(intent, this.requestCode);
			} else {
				new ToastUtil(this).showToast("只能加载一张图片");
			}
			break;
		case R.id.remove_bt_1:
			// Only the container is hidden. photoFile keeps the old file until a new pick replaces
			// it, and submit refuses to send while the container is hidden.
			photoContainer.setVisibility(View.GONE);
			photoCount--;
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submit_lovepet_activity);
		initViews();
	}

}

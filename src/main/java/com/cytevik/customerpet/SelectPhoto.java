/*
 * Shows a picker dialog whose camera, gallery and cancel buttons are wired to listeners holding
 * this activity, and returns the chosen photo as a new file in the cache directory. For the
 * camera, the target file is created before the capture intent starts, so onActivityResult only
 * has to hand it back. For the gallery, the picked content is copied into a new cache file. A
 * cancel, a failed copy or any other result finishes without setting a result.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择照片：拍照或从相册选取，以 RESULT_OK 和 File 类型的 "output" 返回
 */
public class SelectPhoto extends Activity {

	private static final int CAMERA_REQUEST = 1;
	private static final int GALLERY_REQUEST = 2;

	Dialog pickerDialog;
	/**
	 * Set before each camera launch and again on each gallery result; a successful camera result
	 * returns whatever it holds.
	 */
	File photoFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickerDialog = new Dialog(this);
		pickerDialog.setContentView(R.layout.photo_choose_dialog);
		pickerDialog.findViewById(R.id.openCamera).setOnClickListener(new TakePhotoClickListener(this));
		pickerDialog.findViewById(R.id.openPhones).setOnClickListener(new PickAlbumClickListener(this));
		pickerDialog.findViewById(R.id.cancel).setOnClickListener(new PhotoDialogCancelClickListener(this));
		pickerDialog.setOnCancelListener(new PhotoDialogCancelListener(this));
		pickerDialog.show();
	}

	/**
	 * 拍照，照片保存在缓存目录
	 */
	public void captureFromCamera() {
		// The millisecond timestamp gives each capture a new name, so earlier photos in the cache
		// are not overwritten.
		photoFile = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT asks the camera app to write the full image into photoFile, so the image
		// does not come back in the result data.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
		startActivityForResult(intent, CAMERA_REQUEST);
	}

	/**
	 * 从相册选取
	 */
	public void pickFromGallery() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, GALLERY_REQUEST);
	}

	/**
	 * 不返回照片，直接关闭
	 */
	public void finishSelection() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cases in order: a successful gallery pick with a content URI is copied. A successful
		// camera result fails both conditions and falls through to return photoFile. Anything else
		// finishes without a result.
		if (resultCode == RESULT_OK && requestCode == GALLERY_REQUEST && data != null && data.getData() != null) {
			photoFile = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				OutputStream out = new FileOutputStream(photoFile);
				byte[] buffer = new byte[8192];
				int len;
				// Copies in 8 KB chunks until read returns -1 at the end of the stream.
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
				out.close();
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
				finishSelection();
				return;
			}
		} else if (resultCode != RESULT_OK || requestCode != CAMERA_REQUEST) {
			finishSelection();
			return;
		}
		Intent intent = new Intent();
		// File is Serializable, so the caller reads this extra with getSerializableExtra.
		intent.putExtra("output", photoFile);
		setResult(RESULT_OK, intent);
		finish();
	}

}

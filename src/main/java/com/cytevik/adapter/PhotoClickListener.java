package com.cytevik.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.cytevik.customerpet.RawPictureActivity;

/**
 * A tap on a photo of a PhotoAdapter grid or gallery opens RawPictureActivity at that photo, with
 * the adapter's photos to swipe through.
 */
public class PhotoClickListener implements AdapterView.OnItemClickListener {

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(parent.getContext(), RawPictureActivity.class);
		intent.putExtra("photos", JSON.toJSONString(((PhotoAdapter) parent.getAdapter()).photos));
		intent.putExtra("index", position);
		parent.getContext().startActivity(intent);
	}
}

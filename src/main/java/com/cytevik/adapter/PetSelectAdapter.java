/*
 * Shows a grid of pet photos followed by one add-photo tile, and lets photos be ticked for the
 * current pet type. Ticked paths live in the shared FosterServiceSelectActivity.petPhotoLists
 * entry picked by petTypeIndex; getView reads it to draw ticks and PhotoSelectClickListener writes
 * it on taps. getCount stores the tile total in count, and getView relies on that value to find
 * the last tile, so getCount must run before getView.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.customerpet.FosterServiceSelectActivity;
import com.cytevik.customerpet.R;
import com.cytevik.vo.CartBeautyItemVo;

import java.util.ArrayList;
import java.util.List;

public class PetSelectAdapter extends BaseAdapter {

	Context context;
	/**
	 * Must be set through setHanlder before any photo is tapped, because the click listener calls
	 * it without a null check.
	 */
	public CartActionListener actionListener;
	List<String> photoPaths;
	View.OnClickListener addPhotoListener;
	List<CartBeautyItemVo> cart;
	private String currentPath;
	/**
	 * The last value computed by getCount, read by getView.
	 */
	int count;

	int petTypeIndex;

	/**
	 * Switches which pet type's selections the ticks reflect, then redraws.
	 */
	public void setPetTypeIndex(int petTypeIndex) {
		this.petTypeIndex = petTypeIndex;

		notifyDataSetChanged();
	}

	public PetSelectAdapter(Context context, List<String> photoPaths) {
		this.context = context;
		this.photoPaths = photoPaths;
		cart = new ArrayList<>();
	}

	public void clickAddPhoto(View.OnClickListener listener) {
		addPhotoListener = listener;
	}

	@Override
	public int getCount() {
		// 末尾多出一格用于添加图片
		count = (photoPaths != null) ? photoPaths.size() + 1 : 1;
		return count;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = LayoutInflater.from(context).inflate(
				R.layout.adapter_pet_photo_item2, null);
		ImageView photoView = (ImageView) view
				.findViewById(R.id.photo_label);

		final ImageView photoSelect = (ImageView) view
				.findViewById(R.id.photo_select_label);

		// The last position is the add tile: with 3 photos, count is 4 and position 3 shows the
		// upload icon.
		if (position == count - 1) {
			photoView.setImageBitmap(((BitmapDrawable) context.getResources()
					.getDrawable(R.drawable.ico_article_upload)).getBitmap());// 添加图片
			// Without a listener the add tile is still shown but does nothing when tapped.
			if (addPhotoListener != null) {
				photoView.setOnClickListener(addPhotoListener);
			}
		} else {

			// The URL is backupBaseUrl, a slash and the photo path.
			currentPath = new StringBuilder(BaseRequest.backupBaseUrl)
					.append("/").append(photoPaths.get(position)).toString();
			new ImageDisplayer(context, 2).display(
					photoView, currentPath);// 展示 图片path

			// Membership in the current pet type's list decides the tick, so ticks survive
			// rebinding and switching pet types.
			if (FosterServiceSelectActivity.petPhotoLists.get(petTypeIndex)
					.contains(photoPaths.get(position))) {
				photoSelect.setVisibility(View.VISIBLE);
			} else {
				photoSelect.setVisibility(View.GONE);
			}
			photoView.setOnClickListener(new PhotoSelectClickListener(this,
					photoSelect, position));
		}
		return view;
	}
	public void setHanlder(CartActionListener actionListener) {
		this.actionListener= actionListener;
	}

}

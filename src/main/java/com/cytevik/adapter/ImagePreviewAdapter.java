/*
 * Shows local image files as previews. Each cell decodes its file from disk when getView is
 * called.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cytevik.customerpet.R;

import java.io.File;
import java.util.List;

/**
 * Previews of local image files, one cell per file.
 */
public class ImagePreviewAdapter extends BaseAdapter {
	Context context;
	List<File> images;

	public ImagePreviewAdapter(Context context, List<File> images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		return (images == null || images.size() <= 0) ? 0 : images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_photo_show, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo_show);
		// decodeFile reads the whole image at full resolution and returns null for a missing or
		// undecodable file, which leaves the cell empty.
		imageView.setImageBitmap(BitmapFactory.decodeFile(images.get(position).getPath()));
		return view;
	}
}

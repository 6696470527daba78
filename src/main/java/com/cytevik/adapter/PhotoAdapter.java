/*
 * Shows photo thumbnails, loading each from backupBaseUrl plus a slash and the thumbnail path
 * through xUtils BitmapUtils. A row is inflated on every call instead of reusing convertView,
 * which is what the suppressed ViewHolder lint warning is about.
 */
package com.cytevik.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cytevik.api.BaseRequest;
import com.cytevik.customerpet.R;
import com.cytevik.vo.PhotoVO;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {

	Context context;
	List<PhotoVO> photos;

	public PhotoAdapter(Context context, List<PhotoVO> photos) {
		this.context = context;
		this.photos = photos;
	}

	@Override
	public int getCount() {
		// A null or empty list gives no rows.
		if (photos != null && photos.size() > 0) {
			return photos.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.adapter_photo_item, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.photo_label);

		// A new BitmapUtils is created for each row.
		new BitmapUtils(context).display(
				imageView,
				new StringBuilder(BaseRequest.backupBaseUrl).append("/")
						.append(photos.get(position).getThumbnail()).toString());
		return view;
	}

}

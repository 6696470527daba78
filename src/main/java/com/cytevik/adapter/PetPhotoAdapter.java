/*
 * Adapter that shows one image per photo path in a list of strings. Each image is loaded from
 * backupBaseUrl plus "/" plus the path. setList replaces the list and notifies the view so the
 * rows redraw.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.customerpet.R;

import java.util.List;

public class PetPhotoAdapter extends BaseAdapter
{
	List<String> photos;
	Context context;

	public PetPhotoAdapter(Context context, List<String> photos)
	{
		this.context = context;
		this.photos = photos;
	}

	@Override
	public int getCount()
	{
		// A null list and an empty list both give a count of 0.
		return photos != null && photos.size() > 0 ? photos.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Ignores convertView and inflates a new row on every call, so each bind builds a fresh
		// view and displayer.
		View itemView = LayoutInflater.from(context).inflate(R.layout.photo_item, null);
		ImageView imageView = (ImageView) itemView.findViewById(R.id.photo_imageview);
		ImageDisplayer displayer = new ImageDisplayer(context, 3);
		displayer.display(imageView, BaseRequest.backupBaseUrl + "/"
			+ photos.get(position));
		return itemView;
	}

	public void setList(List<String> photos)
	{
		this.photos = photos;
		notifyDataSetChanged();
	}

}

/*
 * Loads images into ImageViews through BitmapUtils, using the same default image while loading and
 * on failure. Each load passes the shared round callback, which can read the stored view and
 * roundType. Because each display call overwrites the stored view, use one instance per image.
 */
package com.cytevik.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.cytevik.api.BaseRequest;
import com.cytevik.customerpet.R;
import com.lidroid.xutils.BitmapUtils;

public class ImageDisplayer extends BitmapUtils {
	/**
	 * The callback is given this instance so it can reach imageView and roundType during a load.
	 */
	RoundLoadCallback callback = new RoundLoadCallback(this);
	ImageView imageView;
	int roundType = 0;//0:普通，1：圆形，2：圆角
	Bitmap rawBitmap;
	
	//roundType：0：普通，1：圆形，2：圆角
	public ImageDisplayer(Context context){
		super(context);
		configDefaultImages();
	}
	
	public ImageDisplayer(Context context, int roundType){
		this(context);
		this.roundType = roundType;
	}

	private void configDefaultImages(){
		configDefaultLoadingImage(R.drawable.ic_default_image);
		configDefaultLoadFailedImage(R.drawable.ic_default_image);
	}
	
	@Override
	public <T extends View> void display(T container, String uri){
		// The container is cast to ImageView, so any other view type throws a ClassCastException.
		imageView = (ImageView)container;
		super.display(container, uri, callback);
	}
	
	public <T extends View> void displayDefaultBaseUrl(T container, String imageUrl){
		// The path is prefixed with the backup base URL and a slash, so "a.jpg" becomes base +
		// "/a.jpg".
		display(container, BaseRequest.backupBaseUrl+"/"+imageUrl);
	}
	
	public Bitmap getRaw(){
		return rawBitmap;
	}
}

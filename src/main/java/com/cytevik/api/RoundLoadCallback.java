/*
 * Post-processes each bitmap that the xUtils loader finishes for an ImageDisplayer, reshaping it
 * by the owner's roundType before the default callback displays it.
 */
package com.cytevik.api;

import android.graphics.Bitmap;
import android.view.View;

import com.cytevik.util.BitmapUtil;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

class RoundLoadCallback extends DefaultBitmapLoadCallBack<View>{
	final ImageDisplayer owner;
	
	RoundLoadCallback(ImageDisplayer loader){
		super();
		owner = loader;
	}
	
	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from) {
		Bitmap processedBitmap = bitmap;
		
		if(bitmap != null){
			// The owner keeps the unshaped bitmap, so it is still available after the shaped copy
			// is shown.
			owner.rawBitmap = bitmap;
			// 1 gives a circular bitmap and 2 gives rounded corners with 10 as the corner
			// argument; any other value, or a null bitmap, passes through unchanged.
			switch(owner.roundType){
			case 1:
				processedBitmap = BitmapUtil.toRound(bitmap);
				break;
			case 2:
				processedBitmap = BitmapUtil.toRoundCorner(bitmap, 10);
				break;
			default:
				processedBitmap = bitmap;
				break;
			}
		}
		super.onLoadCompleted(container, uri, processedBitmap, config, from);
	}
}

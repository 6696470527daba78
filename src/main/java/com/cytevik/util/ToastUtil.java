/*
 * Shows a short toast centred on screen with half the default offsets. The static show wraps a
 * one-off instance, and null text shows nothing.
 */
package com.cytevik.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
	Context context;
	public ToastUtil(Context context){
		this.context = context;
	}
	
	public static void show(Context context, String text){
		new ToastUtil(context).showToast(text);
	}
	
	public void showToast(String text){
		if(text != null){
			Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, toast.getXOffset()/2, toast.getYOffset()/2);
			toast.show();
		}
	}
}

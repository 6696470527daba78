/*
 * Starts an activity of the given class, building the intent from currentContext but launching it
 * through the context passed to the constructor.
 */
package com.cytevik.util;

import android.content.Context;
import android.content.Intent;

public class Navigator {
	Context context;
	
	public Navigator(Context context){
		this.context = context;
	}
	
	public void skipPage(Context currentContext, Class<?> targetClass){
		Intent intent = new Intent(currentContext, targetClass);
		context.startActivity(intent);
	}
}

/*
 * Process-wide list of open activities, reached through a lazily created singleton, so that every
 * registered activity can be finished together.
 */
package com.cytevik.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
	private static ActivityStack instance;
	private List<Activity> activities = new ArrayList<Activity>();
	
	public static ActivityStack getInstance(){
		if(null == instance){
			instance = new ActivityStack();
		}
		return instance;
	}
	
	public void add(Activity activity){
		activities.add(activity);
	}
	
	/**
	 * Finishes entries in insertion order, skipping nulls, then empties the list so finished
	 * activities are no longer held.
	 */
	public void clear(){
		for(int i=0,size=activities.size();i<size;i++){
			if(null!=activities.get(i)){
				activities.get(i).finish();
			}
		}
		activities.clear();
	}
	
	public void remove(Activity activity){
		activities.remove(activity);
	}
}

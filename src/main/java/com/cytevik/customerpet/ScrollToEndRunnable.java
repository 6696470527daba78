/*
 * Scrolls SicknessQuestionListActivity's scroll view to the bottom; as a Runnable it can be posted
 * so the scroll runs after new content is laid out.
 */
package com.cytevik.customerpet;

import android.widget.ScrollView;

class ScrollToEndRunnable implements Runnable {
	
	final SicknessQuestionListActivity activity;
	
	ScrollToEndRunnable(SicknessQuestionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
	}
}

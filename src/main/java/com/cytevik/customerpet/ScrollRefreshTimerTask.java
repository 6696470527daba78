package com.cytevik.customerpet;

import java.util.TimerTask;

/**
 * TimerTask runs on the timer's background thread, so it only posts message 1 and the handler does
 * the UI work.
 */
class ScrollRefreshTimerTask extends TimerTask {

	final SicknessQuestionListActivity activity;
	
	ScrollRefreshTimerTask(SicknessQuestionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(1);
	}
}

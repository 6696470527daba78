/*
 * Timer task that on each run sends message code 1 to SicknessQuestionListActivity's handler, so
 * the timer thread itself does no UI work.
 */
package com.cytevik.customerpet;

import java.util.TimerTask;

class ReplyPollTimerTask extends TimerTask {

	final SicknessQuestionListActivity activity;
	
	ReplyPollTimerTask(SicknessQuestionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(1);
	}
}

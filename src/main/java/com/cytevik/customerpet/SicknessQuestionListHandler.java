/*
 * Reloads the question detail data through getData when a message with what 1 arrives; every
 * message then reaches the base handler.
 */
package com.cytevik.customerpet;

import android.os.Handler;
import android.os.Message;

class SicknessQuestionListHandler extends Handler {

	final SicknessQuestionListActivity activity;

	SicknessQuestionListHandler(SicknessQuestionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				activity.getData();
				break;
		}
		super.handleMessage(msg);
	}
}

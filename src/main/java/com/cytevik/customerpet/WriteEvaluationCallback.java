/*
 * Handles the evaluation-submit reply for WriteEvaluationActivity: a failure shows the reason
 * text, and on result 0 it thanks the user, sets RESULT_OK with an empty Intent and finishes; any
 * other outcome leaves the screen as it is.
 */
package com.cytevik.customerpet;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class WriteEvaluationCallback implements ResultCallback {

	final WriteEvaluationActivity activity;

	WriteEvaluationCallback(WriteEvaluationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		new ToastUtil(activity).showToast(reason);
	}

	@Override
	public void onSuccess(String content) {
		BaseData baseData = JSON.parseObject(content, BaseData.class);
		// The null check covers a null or empty body, which fastjson's parseObject turns into
		// null.
		if (baseData != null && baseData.getResult() == 0) {
			new ToastUtil(activity).showToast("感谢您对本次服务进行评价");
			activity.setResult(android.app.Activity.RESULT_OK,
					new Intent());
			activity.finish();
		}

	}
}

/*
 * Handles the reply to a submitted question. Result 0 opens the question list screen with the new
 * question's id, any other result does nothing, and a failure shows the given message.
 */
package com.cytevik.customerpet;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.AddQuestionVo;

class SicknessQuestionSubmitCallback implements ResultCallback {

	final SicknessQuestionActivity activity;

	SicknessQuestionSubmitCallback(SicknessQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String result) {
		new ToastUtil(activity).showToast(result);
	}

	@Override
	public void onSuccess(String result) {
		AddQuestionVo addQuestionVo = JSON.parseObject(result, AddQuestionVo.class);
		if (addQuestionVo.getResult() == 0) {
			Intent intent = new Intent(activity, SicknessQuestionListActivity.class);
			intent.putExtra("id", addQuestionVo.getId());
			// This screen is not finished, so it stays on the back stack.
			activity.startActivity(intent);
		}
	}
}

/*
 * Handles the publish reply for SuperiorCompileTextActivity: a failure shows a fixed retry
 * message, result 0 shows a success message and finishes the activity, and any other result shows
 * the server's errormsg while the screen stays open for another try.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class CompileTextCallback implements ResultCallback {

	final SuperiorCompileTextActivity activity;

	CompileTextCallback(SuperiorCompileTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		new ToastUtil(activity).showToast("发布失败，请稍后重试");
	}

	@Override
	public void onSuccess(String content) {
		BaseData baseData = JSON.parseObject(content, BaseData.class);
		
		if (baseData.getResult() == 0) {
			new ToastUtil(activity).showToast("发布成功");
			activity.finish();
		} else {
			new ToastUtil(activity).showToast(baseData.getErrormsg());
		}
	}
}

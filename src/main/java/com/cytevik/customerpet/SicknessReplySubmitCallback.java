package com.cytevik.customerpet;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class SicknessReplySubmitCallback implements ResultCallback {

	final SicknessQuestionListActivity activity;
	
	SicknessReplySubmitCallback(SicknessQuestionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		new ToastUtil(activity).showToast(reason);
	}

	@Override
	public void onSuccess(String content) {
		// Parsing needs a non-null body. The reply box is cleared and the view scrolled for every
		// response, but the reload happens only on result 0.
		BaseData baseData=JSONObject.parseObject(content, BaseData.class);
		if (baseData.getResult()==0) {
			activity.getData();
		}
		activity.replyEdit.setText("");
		activity.scrollToBottom();
	}
}

/*
 * Processes the like/unlike toggle sent by SuperiorActionListener.onPraise: the parsed reply is
 * stored on SuperiorActivity as praiseVo, and on result 0 its praiseState is copied to the
 * activity, a message matching the new state is shown and the activity reloads.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.MostSuperiorPraiseVo;

class PraiseCallback implements ResultCallback {

	final SuperiorActionListener listener;

	PraiseCallback(SuperiorActionListener listener) {
		this.listener = listener;
	}

	@Override
	public void onFailure(String reason) {
		new ToastUtil(listener.activity).showToast(reason);
	}

	@Override
	public void onSuccess(String content) {
		listener.activity.praiseVo = JSONObject.parseObject(content,
				MostSuperiorPraiseVo.class);
		if (listener.activity.praiseVo.getResult() == 0) {
			listener.activity.praiseState = listener.activity.praiseVo
					.getPraiseState();
			// State 1 gets the liked message; any other value gets the unliked message.
			if (listener.activity.praiseState == 1) {
				new ToastUtil(listener.activity).showToast("点赞成功");
			} else {
				new ToastUtil(listener.activity).showToast("取消赞成功");
			}
			// The whole screen is reloaded, because the clicked position never reaches this
			// callback.
			listener.activity.loadData();
		}
	}
}

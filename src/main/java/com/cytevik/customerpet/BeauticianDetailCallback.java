/*
 * Fills a beautician detail screen from a JSON response and puts a collect toggle in the
 * navigation bar. onSuccess parses the body into BeauticianDetailVo. A result of 0 copies counts,
 * introduction, level, nickname, avatar, photo album and collect state into the activity's views
 * and fields, and any other result toasts the server's errormsg. The stored collect state picks
 * the right-hand text, and a BeauticianCollectClickListener built around this callback handles
 * taps on it.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.adapter.PhotoAdapter;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.api.BaseRequest;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BeauticianDetailVo;

class BeauticianDetailCallback implements ResultCallback {

	final BeauticianDetailActivity activity;

	BeauticianDetailCallback(BeauticianDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		// A failed request only shows a fixed retry toast and leaves every view as it was.
		new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
	}

	@Override
	public void onSuccess(String content) {
		BeauticianDetailVo beauticianDetailVo = JSON.parseObject(content,
				BeauticianDetailVo.class);
		if (beauticianDetailVo.getResult() == 0) {
			activity.ratingText.setText("接单" + beauticianDetailVo.getRecvCount()
					+ "次");
			// A null introduction falls back to "暂无介绍", so the view never shows the word null.
			activity.orderCountText
					.setText(beauticianDetailVo.getIntroduction() == null ? "暂无介绍"
							: beauticianDetailVo.getIntroduction());
			activity.levelView.setLevel(beauticianDetailVo
					.getLevel());
			activity.nameText.setText(beauticianDetailVo
					.getNickname() == null ? "" : beauticianDetailVo
					.getNickname());
			activity.distanceText.setText("客户评价:("
					+ beauticianDetailVo.getEvaluateCount() + ")");
			// level mirrors the level just given to levelView.
			activity.level = beauticianDetailVo.getLevel();
			// The avatar value is joined to backupBaseUrl with a slash between them.
			new ImageDisplayer(activity, 1).display(
					activity.avatarView, BaseRequest.backupBaseUrl + "/"
							+ beauticianDetailVo.getAvatar());
			// The album is kept on the activity, so the adapter and the activity work on the same
			// list.
			activity.photos = beauticianDetailVo.getPhotoAlbum();
			activity.photoGrid.setAdapter(new PhotoAdapter(activity,
					activity.photos));
			activity.collectState = beauticianDetailVo
					.getCollectState();
			// A collect state of 0 shows "收藏", and every other value shows "已收藏".
			if (activity.collectState == 0) {
				activity.navigationView.updateRightText("收藏");
			} else {
				activity.navigationView.updateRightText("已收藏");
			}
			// getRightText reads back the text set just above, so this call must come after the
			// update.
			activity.navigationView
					.setCompleteInfo(activity.navigationView.getRightText(),
							new BeauticianCollectClickListener(this));
		} else {
			new ToastUtil(activity).showToast(beauticianDetailVo
					.getErrormsg());
		}
	}
}

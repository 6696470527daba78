/*
 * Applies a customer-info response to MineFragment. On a zero result it updates the avatar and
 * nickname; otherwise it clears the request's cache. Transport failures show a retry toast.
 */
package com.cytevik.main;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.api.CustomerInfoRequest;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.MinePersonInfoVo;

class PersonInfoCallback implements ResultCallback {
	final MineFragment mineFragment;

	/**
	 * Kept so a non-zero result can clear this request's cache.
	 */
	private final CustomerInfoRequest request;

	PersonInfoCallback(MineFragment mineFragment, CustomerInfoRequest request) {
		super();
		this.mineFragment = mineFragment;
		this.request = request;
	}

	@Override
	public void onFailure(String errorMessage) {
		ToastUtil toastUtil = new ToastUtil(mineFragment.getActivity());
		toastUtil.showToast("获取数据失败，请稍后重试");
	}

	@Override
	public void onSuccess(String response) {
		MinePersonInfoVo personInfoVo = JSON.parseObject(response,
				MinePersonInfoVo.class);
		if (personInfoVo.getResult() == 0) {
			mineFragment.avatarUrl = personInfoVo.getAvatar();
			// 头像地址变化时才重新加载
			if (mineFragment.lastAvatarUrl == null
					|| !mineFragment.lastAvatarUrl
							.equals(mineFragment.avatarUrl)) {
				// The first response finds lastAvatarUrl null and loads the image. A later
				// response with the same path skips the reload, while a new path reloads it.
				ImageDisplayer imageDisplayer = new ImageDisplayer(mineFragment.getActivity(), 1);
				imageDisplayer.display(mineFragment.avatarImage,
						BaseRequest.backupBaseUrl + "/" + mineFragment.avatarUrl);
				// Recorded right after display starts, so it always names the avatar that was last
				// requested.
				mineFragment.lastAvatarUrl = mineFragment.avatarUrl;
			}
			mineFragment.nickname = personInfoVo.getNickname();
			mineFragment.nicknameText.setText(mineFragment.nickname);
		} else {
			request.clearCache();
		}
	}
}

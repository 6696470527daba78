package com.cytevik.api;

import java.io.File;

/**
 * 类描述:修改宠物信息
 */
public class UpdatePetRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/updatepet";
	}

	/**
	 * 修改宠物
	 * @param animalId 宠物ID
	 * @param avatar 新头像，为空时传原头像地址
	 * @param avatarUrl 原头像地址
	 * @param nickname 宠物名字
	 * @param sex 宠物性别
	 * @param birthday 宠物生日
	 * @param variety 宠物种类，为空时不修改
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String animalId, File avatar, String avatarUrl, String nickname,
			String sex, String birthday, String variety, ResultCallback callback) {

		this.callback = callback;
		requestParams.addBodyParameter("animalid", animalId);
		if (avatar != null && avatar.length()>0)
			requestParams.addBodyParameter("avatar", avatar);
		else
			requestParams.addBodyParameter("avatar", avatarUrl);
		requestParams.addBodyParameter("nickname", nickname);
		requestParams.addBodyParameter("sex", sex);
		requestParams.addBodyParameter("birthday", birthday);
		requestParams.addBodyParameter("variety", variety);
		sendRequest();
	}
}

package com.cytevik.api;

import java.io.File;

public class AddPetRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/addpet";
	}
	
	/**
	 * 添加宠物
	 * @param avatar 宠物头像
	 * @param nickname 宠物名字
	 * @param sex 宠物性别
	 * @param birthday 宠物生日
	 * @param variety 宠物种类
	 * @param callback 成功或者失败回调函数
	 */
	public void send(File avatar, String nickname, String sex, 
			String birthday, String variety, ResultCallback callback) {
	
		this.callback = callback;
		if (avatar != null && avatar.length()>0)
			requestParams.addBodyParameter("avatar", avatar);
		requestParams.addBodyParameter("nickname", nickname);
		requestParams.addBodyParameter("sex", sex);
		requestParams.addBodyParameter("birthday", birthday);
		requestParams.addBodyParameter("variety", variety);
		sendRequest();
	}

}

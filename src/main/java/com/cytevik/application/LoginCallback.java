/*
 * Handles the reply to PetApplication.AutoLogin: result 0 marks the app logged in and then
 * requests the animal types, and anything else marks it logged out. It writes loggedIn directly,
 * so the push token request in setLogin is not made here.
 */
package com.cytevik.application;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.LoginVo;

class LoginCallback implements ResultCallback
{

	final PetApplication app;

	LoginCallback(PetApplication application)
	{
		this.app = application;
	}

	@Override
	public void onFailure(String message)
	{
		app.loggedIn = false;
	}

	@Override
	public void onSuccess(String response)
	{
		LoginVo login = JSON.parseObject(response, LoginVo.class);
		if (login.getResult() == 0)
		{
			app.loggedIn = true;
			app.GetAnimalType();

		} else
		{
			app.loggedIn = false;
		}
	}

}

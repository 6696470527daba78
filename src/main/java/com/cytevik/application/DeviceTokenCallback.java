/*
 * Receives the push device token: the token is printed and sent through DeviceRegisterRequest. A
 * failure message is printed and shown as a toast using the application context.
 */
package com.cytevik.application;

import com.cytevik.api.DeviceRegisterRequest;
import com.cytevik.util.TokenCallback;
import com.cytevik.util.ToastUtil;

class DeviceTokenCallback implements TokenCallback
{

	final PetApplication app;

	DeviceTokenCallback(PetApplication application)
	{
		app = application;
	}

	@Override
	public void onDeviceToken(String token)
	{
		DeviceRegisterRequest registerRequest = new DeviceRegisterRequest();
		System.out.println("------+++++" + token + "++++-----");
		registerRequest.Send(token);
	}

	@Override
	public void onFail(String message)
	{
		ToastUtil toast = new ToastUtil(app.getApplicationContext());
		System.out.println("传送失败了toke" + message);
		toast.showToast(message);
	}

}

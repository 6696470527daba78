/*
 * Obtains the Umeng push registration ID and reports it through a TokenCallback. If the ID is not
 * null on the first call, it is reported at once. If it is null, a Timer runs TokenPollTask every
 * second, starting after one second, and an empty ID counts as failure.
 */
package com.cytevik.util;

import android.content.Context;

import com.umeng.message.UmengRegistrar;

import java.util.Timer;
import java.util.TimerTask;

public class PushTokenFetcher {
	Context context;
	String token;
	TokenCallback callback;
	TimerTask task;
	Timer timer;
	
	public PushTokenFetcher(Context context){
		this.context = context;
	}
	
	private void startPolling(){
		timer = new Timer();
		task = new TokenPollTask(this);
		timer.schedule(task, 1000, 1000);
	}
	
	public String getToken(TokenCallback callback){
		this.callback = callback;
		
		token = UmengRegistrar.getRegistrationId(context);
		//获取token可能要花一些时间，轮询获取，开一个timer轮询即可
		if(token != null){
			if(callback != null){
				if(token.equals("")){
					callback.onFail("获得失败");
				}
				else {
					callback.onDeviceToken(token);
				}
			}
		}
		else{
			//轮询获取deviceToken，每秒一次
			startPolling();
		}
		// Null here means polling has started, and the value then arrives only through the
		// callback.
		return token;
	}
}

/*
 * Timer task for PushTokenFetcher that rereads the registration ID on each tick and writes it into
 * the fetcher's fields.
 */
package com.cytevik.util;

import com.umeng.message.UmengRegistrar;

import java.util.TimerTask;

class TokenPollTask extends TimerTask{
	final PushTokenFetcher fetcher;
	
	TokenPollTask(PushTokenFetcher fetcher){
		super();
		this.fetcher = fetcher;
	}
	
	@Override
	public void run() {
		fetcher.token = UmengRegistrar.getRegistrationId(fetcher.context);
		if(fetcher.token != null){
			if(fetcher.callback != null){
				if(fetcher.token.equals("")){
					fetcher.callback.onFail("获得deviceToken失败");
				}
				else{
					fetcher.callback.onDeviceToken(fetcher.token);
				}
			}
			// Polling stops once any non-null ID, even an empty one, has been seen, and continues
			// while it stays null. Callbacks here run on the Timer thread.
			fetcher.task.cancel();
			fetcher.timer.cancel();
		}
	}
}

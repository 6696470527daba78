/*
 * Application class that keeps app-wide state: a static instance, a login flag, a user id, the
 * loaded animal types and a list of open activities. onCreate sets the instance, initializes the
 * map SDK, user prefs and push, and starts AutoLogin. A successful login reply chains into
 * GetAnimalType, whose callback fills animalTypes. exit finishes every registered activity and
 * then ends the process.
 */
package com.cytevik.application;

import android.app.Activity;
import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.cytevik.api.AnimalCategoryRequest;
import com.cytevik.api.LoginRequest;
import com.cytevik.util.PushTokenFetcher;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.vo.AnimalType;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class PetApplication extends Application
{

	/**
	 * Set to the running application in onCreate; getInstance only creates a new object while this
	 * is still null.
	 */
	public static PetApplication instance;
	boolean loggedIn;
	private String userId;
	private static List<Activity> activities;
	List<AnimalType> animalTypes;

	public PetApplication()
	{
	}

	/**
	 * The activity list is created here or in onCreate, which also makes the running application the
	 * instance, so addActivity and exit need one of them to have run first.
	 */
	public static PetApplication getInstance()
	{
		if (instance == null)
		{
			instance = new PetApplication();
			activities = new ArrayList<Activity>();
		}
		return instance;
	}

	public void AutoLogin()
	{
		// An empty saved user name means there is no saved login, so no request is sent.
		String loginId = UserPrefs.readUserName();
		if (!loginId.equals(""))
		{
			String loginPassword = UserPrefs.readUserPassword();
			LoginRequest loginRequest = new LoginRequest();
			loginRequest.send(loginId, loginPassword, "0", new LoginCallback(this));
		}
	}

	public void GetAnimalType()
	{
		AnimalCategoryRequest req = new AnimalCategoryRequest();
		req.send(new AnimalTypeCallback(this));
	}

	public List<AnimalType> getList()
	{
		return animalTypes;
	}

	public void addActivity(Activity activity)
	{
		activities.add(activity);
	}

	public void exit()
	{
		for (Activity activity : activities)
		{
			activity.finish();
		}
		// Runs after every registered activity is finished and ends the whole process.
		System.exit(0);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		activities = new ArrayList<Activity>();
		try
		{
			// A failure here is caught and its message shown as a toast, so startup continues.
			SDKInitializer.initialize(getApplicationContext());
		} catch (Exception e)
		{
			if (e != null)
			{
				ToastUtil toast = new ToastUtil(getApplicationContext());
				toast.showToast(e.getMessage());
			}
		}
		// Runs before AutoLogin, which reads the saved name and password through UserPrefs.
		UserPrefs.init(getApplicationContext());
		AutoLogin();
		com.c.a.a_2.init(this.getApplicationContext());
		PushAgent.getInstance(this).enable();
	}

	/**
	 * Passing true starts a push token fetch, whose callback registers the device; passing false
	 * only clears the flag.
	 */
	public void setLogin(boolean _loggedIn)
	{
		loggedIn = _loggedIn;
		if (loggedIn)
		{
			PushTokenFetcher fetcher = new PushTokenFetcher(getApplicationContext());
			fetcher.getToken(new DeviceTokenCallback(this));
		}
	}

	public boolean isLogin()
	{
		return loggedIn;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;

	}

	public String getCurrentUserId()
	{
		return userId;
	}
}

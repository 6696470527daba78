/*
 * Caches user name, password, nickname and default address from one SharedPreferences file behind
 * static methods. init must run before any other call, since every method dereferences the
 * singleton. Reads load a value lazily and keep it in memory. Saves update both the cache and a
 * shared editor, and nothing reaches storage until commit.
 */
package com.cytevik.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {
	private static UserPrefs instance;
	private Context context;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	
	private String prefsName = "Pet_SharedPreferences";
	
	private String userNameKey = "userName";
	private String userPasswordKey = "userPassword";
	private String userNickKey = "userNick";
	private String defaultAddressKey = "defaultAddress";
	
	private String cachedUserName;
	private String cachedUserPassword;
	private String cachedUserNickName;
	private String cachedDefaultAddress;
	
	private UserPrefs(Context context){
		this.context = context;
		// A single editor is kept for the instance, so puts from every save accumulate until
		// commit writes them together.
		preferences = this.context.getSharedPreferences(prefsName, Context.MODE_APPEND);
		editor = preferences.edit();
	}
	
	/**
	 * Persists all saves made since the last commit; without it, saved values live only in the
	 * cache and are lost with the process.
	 */
	public static void commit(){
		instance.editor.commit();
	}
	
	public static void init(Context context){
		if(instance == null){
			instance = new UserPrefs(context);
		}
	}
	
	public static String readDefaultAddress(){
		if(instance.cachedDefaultAddress == null){
			// A missing key yields the empty string, which is then cached, so later reads skip the
			// file.
			instance.cachedDefaultAddress = instance.preferences.getString(instance.defaultAddressKey, "");
		}
		return instance.cachedDefaultAddress;
	}
	
	public static String readDefaultAddress(String ifNoKey){
		String defaultAddress = readDefaultAddress();
		// Falls back to ifNoKey when the stored address is empty, whether the key was missing or
		// the empty string was saved: with nothing stored and ifNoKey "none", it returns "none".
		if(!defaultAddress.equals(""))
			return defaultAddress;
		else
			return ifNoKey;
	}
	
	public static String readUserName(){
		if(instance.cachedUserName == null){
			instance.cachedUserName = instance.preferences.getString(instance.userNameKey, "");
		}
		return instance.cachedUserName;
	}
	
	public static String readUserName(String ifNoKey){
		String userName = readUserName();
		if(!userName.equals(""))
			return userName;
		else
			return ifNoKey;
	}
	
	public static String readUserNickName(){
		if(instance.cachedUserNickName == null){
			instance.cachedUserNickName = instance.preferences.getString(instance.userNickKey, "");
		}
		return instance.cachedUserNickName;
	}
	
	public static String readUserNickName(String ifNoKey){
		String userNickName = readUserNickName();
		if(!userNickName.equals(""))
			return userNickName;
		else 
			return ifNoKey;
		
	}
	
	public static String readUserPassword(){
		if(instance.cachedUserPassword == null){
			instance.cachedUserPassword = instance.preferences.getString(instance.userPasswordKey, "");
		}
		return instance.cachedUserPassword;
	}
	
	public static String readUserPassword(String ifNoKey){
		String userPassword = readUserPassword();
		if(!userPassword.equals(""))
			return userPassword;
		else
			return ifNoKey;
	}
	
	public static void saveDefaultAddress(String address){
		// The cache is set before commit, so reads see the new value immediately even though the
		// file may still hold the old one.
		instance.cachedDefaultAddress = address;
		instance.editor.putString(instance.defaultAddressKey, address);
	}
	
	public static void saveUserName(String userName){
		instance.cachedUserName = userName;
		instance.editor.putString(instance.userNameKey, userName);
	}
	
	public static void saveUserNickName(String nickName){
		instance.cachedUserNickName = nickName;
		instance.editor.putString(instance.userNickKey, nickName);
	}
	
	public static void saveUserPassword(String userPassword){
		instance.cachedUserPassword = userPassword;
		instance.editor.putString(instance.userPasswordKey, userPassword);
	}
}

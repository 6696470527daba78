/*
 * Exposes the external storage root path and a File for it, which is created as a directory on
 * first request if absent.
 */
package com.cytevik.util;

import android.os.Environment;

import java.io.File;

public class AppStorage {
	public final static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/";
	public static String emptyString = new String();
	private static File rootFile = null;
	
	public static File getRootFile(){
		// Only the first call builds and checks the File; later calls return the cached object.
		if(rootFile == null){
			try{
				rootFile = new File(rootPath);
				if(!rootFile.exists()){
					rootFile.mkdirs();
				}
			}
			catch(Exception e){
			}
		}
		return rootFile;
	}
}

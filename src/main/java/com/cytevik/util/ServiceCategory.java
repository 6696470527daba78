/*
 * Service categories with display names, looked up by StringOf index; out-of-range indexes give
 * the empty string.
 */
package com.cytevik.util;

public enum ServiceCategory {
	BEAUTY, ENTRUST;
	
	private final static String[] categoryNames = {"美容", "寄养"};
	
    public static String StringOf(int index){
    	if(index >= 0 && index < categoryNames.length){
    		return categoryNames[index];
    	}
    	return "";
    }
}

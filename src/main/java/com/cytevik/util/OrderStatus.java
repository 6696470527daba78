/*
 * Order states plus StringOf, which maps an index in declaration order to its display name, or to
 * the empty string if out of range.
 */
package com.cytevik.util;

public enum OrderStatus {
	UNPAY, WAITING, DONG, EVALUATION, OVER, CANCEL;
	
	private final static String[] statusNames = {"待支付", "订单已支付", "进行中", "待评价", "结束", "订单已取消",};
    public static String StringOf(int index){
    	if(index >= 0 && index < statusNames.length){
    		return statusNames[index];
    	}
    	return "";
    }
}

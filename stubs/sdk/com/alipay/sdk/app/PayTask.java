// Stand-in for the Alipay pay task: answers "cancelled" (6001) unless a test set the next result status.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	private static String nextResultStatus;

	// Test hook: the resultStatus of the next pay() call only ("9000" paid, "8000" pending, ...).
	public static synchronized void setNextResultStatus(String resultStatus) {
		nextResultStatus = resultStatus;
	}

	private static synchronized String takeResultStatus() {
		String status = nextResultStatus != null ? nextResultStatus : "6001";
		nextResultStatus = null;
		return status;
	}

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		setLastOrderInfo(orderInfo);
		String status = takeResultStatus();
		if (status.equals("9000"))
			return "resultStatus={9000};memo={};result={" + orderInfo + "}";
		if (status.equals("6001"))
			return "resultStatus={6001};memo={用户中途取消};result={}";
		return "resultStatus={" + status + "};memo={};result={}";
	}

	private static String lastOrderInfo;

	private static synchronized void setLastOrderInfo(String orderInfo) {
		lastOrderInfo = orderInfo;
	}

	// Test hook: the order info the app handed to the last pay() call, or null.
	public static synchronized String lastOrderInfo() {
		return lastOrderInfo;
	}
}

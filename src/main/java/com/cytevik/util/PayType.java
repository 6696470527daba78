/*
 * Payment method choices ALI_PAY and WX_PAY, matching PayHelper's aliPay and wxPay.
 */
package com.cytevik.util;

public enum PayType {
	ALI_PAY, WX_PAY
}

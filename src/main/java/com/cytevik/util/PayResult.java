/*
 * The constructor reads the resultStatus, result and memo fields from the raw string. A null
 * string or a missing key leaves that field null, and toString rebuilds a string with status, memo
 * and result.
 */
package com.cytevik.util;

/**
 * 支付宝支付结果，解析形如 resultStatus={9000};result={...};memo={...} 的字符串
 */
public class PayResult {
	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(String rawResult) {
		if (rawResult == null) {
			return;
		}
		resultStatus = getValue(rawResult, "resultStatus");
		result = getValue(rawResult, "result");
		memo = getValue(rawResult, "memo");
	}

	//取 key={...} 中括号内的值，值以 "};" 或最后一个 "}" 结束
	private static String getValue(String content, String key) {
		String prefix = key + "={";
		// A key counts only at the start of the string or right after ";".
		int start = content.startsWith(prefix) ? 0 : content.indexOf(";" + prefix);
		if (start < 0) {
			return null;
		}
		start = content.indexOf(prefix, start) + prefix.length();
		// For "result={a};memo={b}" the result is "a". A last field such as "memo={b}" has no
		// "};", so it ends at the last "}".
		int end = content.indexOf("};", start);
		if (end < 0) {
			end = content.lastIndexOf("}");
		}
		// When the closing brace lies before the value's start, null is returned rather than a bad
		// substring.
		return end < start ? null : content.substring(start, end);
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}

	public String getMemo() {
		return memo;
	}

	@Override
	public String toString() {
		return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
	}
}

// Stand-in for the xUtils response holder: the body in the public field result.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

	public final T result;
	public final int statusCode;

	public ResponseInfo(T result, int statusCode) {
		this.result = result;
		this.statusCode = statusCode;
	}
}

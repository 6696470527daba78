// Stand-in for the xUtils request type: only the HttpMethod enum the app uses.
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		GET, POST
	}
}

// Stand-in for the xUtils request parameters: query-string and body parameters (text or file), in order.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RequestParams {

	final List<NameValuePair> queryStringParams = new ArrayList<NameValuePair>();
	final List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();
	final Map<String, File> fileParams = new LinkedHashMap<String, File>();

	public void addQueryStringParameter(String name, String value) {
		queryStringParams.add(new BasicNameValuePair(name, value));
	}

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new BasicNameValuePair(name, value));
	}

	public void addBodyParameter(String name, File file) {
		fileParams.put(name, file);
	}

	public List<NameValuePair> getQueryStringParams() {
		return queryStringParams;
	}

	public List<NameValuePair> getBodyParams() {
		return bodyParams;
	}

	public Map<String, File> getFileParams() {
		return fileParams;
	}
}

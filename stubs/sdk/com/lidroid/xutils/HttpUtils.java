// Stand-in for the xUtils HttpUtils: real HTTP with Apache httpclient on a background thread, answers on the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpCache;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * Sends only GET or POST: any other method goes out as a POST, where xUtils sends the method
 * given, and the callback gets only onSuccess or onFailure, never onStart or onLoading progress.
 */
public class HttpUtils {

	public static final HttpCache sHttpCache = new HttpCache();

	private static final Charset UTF_8 = Charset.forName("UTF-8");
	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "HttpUtils");
			t.setDaemon(true);
			return t;
		}
	});

	private final DefaultHttpClient httpClient = new DefaultHttpClient();
	private long currentExpiry = HttpCache.getDefaultExpiryTime();

	public HttpUtils() {
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 15000);
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), 15000);
	}

	public HttpClient getHttpClient() {
		return httpClient;
	}

	public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
		currentExpiry = expiry;
		return this;
	}

	public void send(final HttpMethod method, String url, final RequestParams params,
			final RequestCallBack<String> callBack) {
		if (!params.getQueryStringParams().isEmpty()) {
			url += (url.contains("?") ? "&" : "?")
					+ URLEncodedUtils.format(params.getQueryStringParams(), "UTF-8");
		}
		final String fullUrl = url;
		final long expiry = currentExpiry;
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				String cached = method == HttpMethod.GET ? sHttpCache.get(fullUrl) : null;
				if (cached != null) {
					deliverSuccess(callBack, cached, 200);
					return;
				}
				try {
					HttpResponse response = httpClient.execute(buildRequest(method, fullUrl, params));
					int status = response.getStatusLine().getStatusCode();
					String body = response.getEntity() == null ? ""
							: EntityUtils.toString(response.getEntity(), "UTF-8");
					if (status < 300) {
						if (method == HttpMethod.GET)
							sHttpCache.put(fullUrl, body, expiry);
						deliverSuccess(callBack, body, status);
					} else {
						String reason = response.getStatusLine().getReasonPhrase();
						deliverFailure(callBack, new HttpException(status, reason), reason);
					}
				} catch (Exception e) {
					deliverFailure(callBack, new HttpException(e), String.valueOf(e.getMessage()));
				}
			}
		});
	}

	private static HttpUriRequest buildRequest(HttpMethod method, String url, RequestParams params)
			throws Exception {
		if (method == HttpMethod.GET)
			return new HttpGet(url);
		HttpPost post = new HttpPost(url);
		if (params.getFileParams().isEmpty()) {
			post.setEntity(new UrlEncodedFormEntity(params.getBodyParams(), "UTF-8"));
		} else {
			MultipartEntityBuilder builder = MultipartEntityBuilder.create().setCharset(UTF_8);
			ContentType text = ContentType.create("text/plain", UTF_8);
			for (NameValuePair pair : params.getBodyParams()) {
				builder.addTextBody(pair.getName(), pair.getValue() == null ? "" : pair.getValue(), text);
			}
			for (Map.Entry<String, File> file : params.getFileParams().entrySet()) {
				builder.addBinaryBody(file.getKey(), file.getValue());
			}
			post.setEntity(builder.build());
		}
		return post;
	}

	private static void deliverSuccess(final RequestCallBack<String> callBack, final String body,
			final int status) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callBack.onSuccess(new ResponseInfo<String>(body, status));
			}
		});
	}

	private static void deliverFailure(final RequestCallBack<String> callBack,
			final HttpException error, final String msg) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(error, msg);
			}
		});
	}
}

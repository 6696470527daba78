/*
 * Base for every request class in the package. A subclass supplies a path and can override the
 * method, then fills requestParams, stores its callback and calls sendRequest, which sends
 * asynchronously through xUtils to baseUrl plus the path. The reply comes back in onSuccess or
 * onFailure, and both forward to the stored ResultCallback. Cookies are shared across instances
 * through one static list: it is filled after a successful response when keepCookies is set and
 * replayed into the client before each send. httpPost is a separate blocking JSON POST that uses
 * none of this.
 */
package com.cytevik.api;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.security.KeyStore;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public abstract class BaseRequest extends RequestCallBack<String>{
	
	/**
	 * The subclass path is appended to this prefix with no separator, so each path must start with
	 * a slash.
	 */
	public static String baseUrl = "http://203.0.113.10:3000";
	public static String backupBaseUrl = "http://203.0.113.10:3000";
	
	/**
	 * This field is static, so one list serves all instances and threads. Null means there is
	 * nothing to replay.
	 */
	protected static List<Cookie> savedCookies;
	protected boolean keepCookies = false;
	protected HttpUtils httpUtils = new HttpUtils();
	/**
	 * Parameters accumulate here per instance, so a second send on the same object also carries
	 * the first call's parameters.
	 */
	protected RequestParams requestParams = new RequestParams();
	protected ResultCallback callback;
	
	public static void clearCookie() {
		savedCookies = null;
	}
	
	/**
	 * If any setup step throws, this falls back to a default DefaultHttpClient without this scheme
	 * registry.
	 */
	private static HttpClient createHttpClient() {
		HttpClient httpclient;
		 try{
		       KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		       trustStore.load(null, null);
		       SSLSocketFactory sf = new TlsSocketFactory(trustStore);
		       sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
		       BasicHttpParams params = new BasicHttpParams();
		       HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		       HttpProtocolParams.setContentCharset(params, "UTF-8");
		       SchemeRegistry registry = new SchemeRegistry();
		       registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		       registry.register(new Scheme("https", sf, 443));
		       ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, registry);
		       
		       httpclient = new DefaultHttpClient(ccm, params);
		       
		   }catch (Exception e){
			   httpclient = new DefaultHttpClient();
		   }
		 return httpclient;
	}

	protected abstract String urlPath();
	
	/**
	 * Saved cookies must be copied in before sending, because each instance owns its own HttpUtils
	 * and client.
	 */
	protected void sendRequest() {
		if (savedCookies != null) {
			CookieStore cookieStore = ((DefaultHttpClient)httpUtils.getHttpClient()).getCookieStore();
			for (Cookie cookie : savedCookies) {
				cookieStore.addCookie(cookie);
			}
		}
		httpUtils.send(method(), baseUrl + urlPath(), requestParams, this);
	}

	protected HttpMethod method() {
		return HttpMethod.POST;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		CookieStore cookieStore = ((DefaultHttpClient)httpUtils.getHttpClient()).getCookieStore();
		if (keepCookies && cookieStore != null) {
			// If the store returns a null list, the previously saved list is kept rather than
			// cleared.
			savedCookies = (cookieStore.getCookies() != null ? cookieStore.getCookies() : savedCookies);
		}
		
		if (callback != null) {
			callback.onSuccess(responseInfo.result);
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if (callback != null) {
			callback.onFailure(msg);
		}
	}

	/**
	 * Blocks until the call finishes. It returns null for a null or empty url, for any status
	 * other than 200, or on any exception, which is only printed.
	 */
	public static byte[] httpPost(String url,String json) {
		if(url==null || url.length() ==0){
			
			return null;
		}
		byte[] res=null;
		HttpClient httpClient = createHttpClient();
		HttpPost httpPost = new HttpPost(url);
		try{
			StringEntity se = new StringEntity(json, "UTF-8");
			httpPost.setEntity(se);
			httpPost.setHeader("Accept", "application/json");
			httpPost.setHeader("Content-type", "application/json");


			HttpResponse httpResponse = httpClient.execute(httpPost);
			if(httpResponse.getStatusLine().getStatusCode()==HttpStatus.SC_OK){
				res = EntityUtils.toByteArray(httpResponse.getEntity());// 获取返回的数据 
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return res;

	}
}

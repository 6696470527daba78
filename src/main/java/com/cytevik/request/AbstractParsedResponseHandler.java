package com.cytevik.request;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.BaseData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ResultCallback that parses the body with fastjson into T, the type argument of the (anonymous)
 * subclass. A result other than 0, a body that does not parse and a failed request all end in
 * onParsedFailure.
 */
public abstract class AbstractParsedResponseHandler<T> implements ResultCallback {

	public abstract void onParsedSuccess(T result);

	public abstract void onParsedFailure(AppException exception);

	@Override
	public void onSuccess(String result) {
		T parsed;
		try {
			Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
			parsed = JSON.parseObject(result, type);
		} catch (Exception e) {
			onParsedFailure(new AppException(e.getMessage()));
			return;
		}
		if (parsed == null) {
			onParsedFailure(new AppException("empty response"));
			return;
		}
		if (parsed instanceof BaseData && ((BaseData) parsed).getResult() != 0) {
			onParsedFailure(new AppException(((BaseData) parsed).getErrormsg()));
			return;
		}
		onParsedSuccess(parsed);
	}

	@Override
	public void onFailure(String msg) {
		onParsedFailure(new AppException(msg));
	}
}

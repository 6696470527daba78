/*
 * Loads a beautician's bookable times: on result 0 the parsed times replace
 * BeauticianDetailActivity's workSchemas, while other results and failures leave the old value and
 * show nothing.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.BeautyWorkSchemaVo;

class WorkSchemaCallback implements ResultCallback {

	final BeauticianDetailActivity activity;

	WorkSchemaCallback(BeauticianDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
	}

	@Override
	public void onSuccess(String content) {
		BeautyWorkSchemaVo schemaVo=JSON.parseObject(content, BeautyWorkSchemaVo.class);
		if (schemaVo.getResult()==0) {
			activity.workSchemas=schemaVo.getTimes();
		}
	}
}

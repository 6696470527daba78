/*
 * Fetches the animal category list through AnimalCategoryRequest, parses the JSON reply into a
 * SelectPetTypeVo with fastjson, and stores it in the package-visible static selectPetType. The
 * listener receives it only when result is 0; other results, parse errors and request failures are
 * only logged.
 */
package com.cytevik.vo;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.cytevik.api.AnimalCategoryRequest;
import com.cytevik.api.ResultCallback;

public class GlobalStatic {

	static SelectPetTypeVo selectPetType;

	public static void GetAnimalType(final onDataResultListener listener) {
		AnimalCategoryRequest animalCategoryRequest = new AnimalCategoryRequest();
		animalCategoryRequest.send(new ResultCallback() {
			
			@Override
			public void onSuccess(String jsonString) {

				try {
					// The cached value is replaced before result is checked, so a reply with a
					// non-zero result also overwrites it.
					selectPetType = JSON.parseObject(jsonString, SelectPetTypeVo.class);

					if (listener != null && selectPetType.getResult() == 0) {
						listener.onDataResult(selectPetType);
					} else {
						Log.i("11", selectPetType.getErrormsg());
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFailure(String message) {
				Log.i("11", message);
			}
		});
	}

	public interface onDataResultListener {
		void onDataResult(BaseData item);
	}

}

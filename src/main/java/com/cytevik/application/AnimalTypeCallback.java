/*
 * Stores the animal type list in the application. A result of 0 sets PetApplication.animalTypes
 * from the reply, while a request failure or any other result sets it to null. A JSON parse error
 * is caught and leaves the previous list in place.
 */
package com.cytevik.application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.SelectPetTypeVo;

class AnimalTypeCallback implements ResultCallback
{
	final PetApplication app;

	AnimalTypeCallback(PetApplication application)
	{
		this.app = application;
	}

	@Override
	public void onFailure(String message)
	{
		app.animalTypes = null;
	}

	@Override
	public void onSuccess(String response)
	{
		try
		{
			SelectPetTypeVo animalTypeVo = JSON.parseObject(response, SelectPetTypeVo.class);
			if (animalTypeVo.getResult() == 0)
			{
				app.animalTypes = animalTypeVo.getAnimal();

			} else
			{
				app.animalTypes = null;
			}
		} catch (JSONException e)
		{
			e.getStackTrace();
		}
	}

}

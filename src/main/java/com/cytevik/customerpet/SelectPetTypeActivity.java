/*
 * Lists the animal types held by the application, and PetTypeItemClickListener handles row clicks.
 * When the sub-type screen returns with request code 1 and result code 1, this screen passes the
 * choice back as result 1 and finishes. The result carries the type index, the sub-type position
 * and a combined "type-subtype" name.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cytevik.application.PetApplication;
import com.cytevik.vo.AnimalType;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择宠物类型，再由 SelectSubPetTypeActivity 选择品种；以 resultCode 1 返回 "index"、"position" 和 "type"
 */
public class SelectPetTypeActivity extends Activity {

	ListView petTypeListView;
	List<AnimalType> animalTypes = new ArrayList<AnimalType>();
	String petTypeName;
	int selectedIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_pet_type);
		initView();
	}

	public void initView() {
		PetApplication app = (PetApplication) getApplication();
		// Without an application list the empty list stays, so the screen shows no rows.
		if (app.getList() != null) {
			animalTypes = app.getList();
		}
		petTypeListView = (ListView) findViewById(R.id.lv_pet_type);
		List<String> names = new ArrayList<String>();
		for (AnimalType animalType : animalTypes) {
			names.add(animalType.getDesc());
		}
		petTypeListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		petTypeListView.setOnItemClickListener(new PetTypeItemClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 品种选择完成，连同类型一起返回
		if (data != null && requestCode == 1 && resultCode == 1) {
			Intent intent = new Intent(this, AddLovePetActivity.class);
			intent.putExtra("index", selectedIndex);
			// A missing "position" becomes -1.
			intent.putExtra("position", data.getIntExtra("position", -1));
			// This needs petTypeName and selectedIndex to already hold the chosen row. For
			// example, "A" and "B" give "A-B".
			intent.putExtra("type", petTypeName + "-" + data.getStringExtra("subType"));
			setResult(1, intent);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}

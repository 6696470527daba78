/*
 * Takes the breed names from the serializable extra subPetTypeList and gives each an index letter
 * from its pinyin. It sorts them and shows them in a list with a letter side bar. Row clicks go
 * through SubPetTypeItemClickListener. sendResult takes a position in the sorted list and maps it
 * back to the name's index in the list as received.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.icu.text.Transliterator;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.cytevik.adapter.SubPetTypeSortAdapter;
import com.cytevik.sort.SortModelComparator;
import com.cytevik.vo.SideBar;
import com.cytevik.vo.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 按拼音首字母排序选择宠物品种；以 resultCode 1 返回 "position"（在原列表中的下标）和 "subType"
 */
public class SelectSubPetTypeActivity extends Activity {

	ListView listView;
	SideBar sideBar;
	TextView dialog;
	SubPetTypeSortAdapter adapter;
	List<String> subPetTypeList;
	/**
	 * Sorted copy that backs the adapter; its order differs from subPetTypeList, so adapter
	 * positions are not indexes into that list.
	 */
	List<SortModel> sortList = new ArrayList<SortModel>();

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_sub_pet_type);
		subPetTypeList = (List<String>) getIntent().getSerializableExtra("subPetTypeList");
		// A missing extra leaves an empty list, so the screen shows no rows.
		if (subPetTypeList == null) {
			subPetTypeList = new ArrayList<String>();
		}
		initView();
	}

	public void initView() {
		listView = (ListView) findViewById(R.id.lv_pet_sub_type);
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		sideBar.setOnTouchingLetterChangedListener(new SubPetTypeSideBarListener(this));

		// android.icu needs API level 24 or later. Han characters become pinyin and accents are
		// then dropped: 金毛 gives "jin mao", upper-cased to "JIN MAO", index letter J.
		Transliterator toPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
		for (String name : subPetTypeList) {
			String pinyin = toPinyin.transliterate(name).trim().toUpperCase();
			// An empty or blank name, or one starting with a digit or symbol, gets "#" as its
			// letter.
			String letter = pinyin.length() > 0 ? pinyin.substring(0, 1) : "#";
			if (!letter.matches("[A-Z]")) {
				letter = "#";
			}
			sortList.add(new SortModel(name, letter));
		}
		Collections.sort(sortList, new SortModelComparator());

		adapter = new SubPetTypeSortAdapter(this, sortList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SubPetTypeItemClickListener(this));
	}

	/**
	 * 返回所选品种在原列表中的下标
	 */
	public void sendResult(int position) {
		String name = sortList.get(position).getName();
		Intent intent = new Intent(this, SelectPetTypeActivity.class);
		// indexOf returns the first equal name, so when names repeat, the index of the first copy
		// is sent.
		intent.putExtra("position", subPetTypeList.indexOf(name));
		intent.putExtra("subType", name);
		setResult(1, intent);
		finish();
	}

}

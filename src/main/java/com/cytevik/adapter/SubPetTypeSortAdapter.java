/*
 * Shows a list of pet breeds grouped by first letter, using SectionIndexer lookups to decide which
 * row starts each group. A row shows the letter header only when it is the first row whose letter
 * matches its own. This relies on rows with the same letter being adjacent. setList replaces the
 * list and redraws at once.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cytevik.customerpet.R;
import com.cytevik.vo.SortModel;

import java.util.List;

/**
 * 按拼音首字母分组的宠物品种列表，每组第一行显示字母标题
 */
public class SubPetTypeSortAdapter extends BaseAdapter implements SectionIndexer {

	Context context;
	List<SortModel> list;

	public SubPetTypeSortAdapter(Context context, List<SortModel> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are recycled: a new row is inflated only when none is offered, and its two text
		// views are cached in the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_select_sub_pet_type, null);
			holder.letterText = (TextView) convertView.findViewById(R.id.catalog);
			holder.nameText = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SortModel model = list.get(position);
		// 该组的第一项显示字母标题
		if (position == getPositionForSection(getSectionForPosition(position))) {
			holder.letterText.setVisibility(View.VISIBLE);
			holder.letterText.setText(model.getSortLetters());
		} else {
			// A recycled row may still show a header from its last use, so the header must be
			// hidden explicitly.
			holder.letterText.setVisibility(View.GONE);
		}
		holder.nameText.setText(model.getName());
		return convertView;
	}

	public void setList(List<SortModel> list) {
		this.list = list;
		// Unlike setList in the other adapters, this one triggers the redraw itself.
		notifyDataSetChanged();
	}

	/**
	 * 根据位置取得该项首字母的 char 值
	 */
	@Override
	public int getSectionForPosition(int position) {
		// The section is the letter's char code, so "B" gives 66.
		return list.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据首字母的 char 值取得第一次出现该字母的位置，没有则返回 -1
	 */
	@Override
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			// The scan runs from the top, so it returns the first row of the group.
			if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		// No section array is offered, so sections are used only through the two lookups above.
		return null;
	}

	static class ViewHolder {
		TextView letterText;
		TextView nameText;
	}

}

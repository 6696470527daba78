package com.cytevik.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Address suggestions, one plain text row each.
 */
public class SuggestionAdapter extends ArrayAdapter<String> {

	public SuggestionAdapter(Context context, List<String> addresses) {
		super(context, android.R.layout.simple_list_item_1, addresses);
	}
}

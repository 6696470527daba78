/*
 * Turns each edit of AddressFilterActivity's search box into an address-suggestion request for one
 * fixed city; this class only sends the request, and the results arrive elsewhere.
 */
package com.cytevik.customerpet;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

class AddressTextWatcher implements TextWatcher {

	final AddressFilterActivity activity;

	AddressTextWatcher(AddressFilterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Reads the whole field rather than the Editable s, trims it and stores it on the
		// activity; an empty box still sends a request with an empty keyword.
		activity.keyword = activity.searchEdit.getText().toString().trim();
		activity.navigationView.setCompleteInfoDismiss();
		// The city is a fixed literal, so typing only changes the keyword.
		activity.suggestionSearch
				.requestSuggestion((new SuggestionSearchOption()).city("北京")
						.keyword(activity.keyword));
	}
}

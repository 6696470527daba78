// Stand-in for the Baidu suggestion search: answers the places a run gave with setPlaces whose text contains the keyword.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

	private static final List<SuggestionInfo> places = new ArrayList<SuggestionInfo>();

	private OnGetSuggestionResultListener listener;

	// Test hook: the places suggestions are picked from (replaces any given before; null or empty clears).
	public static synchronized void setPlaces(List<SuggestionInfo> newPlaces) {
		places.clear();
		if (newPlaces != null)
			places.addAll(newPlaces);
	}

	private static synchronized List<SuggestionInfo> findPlaces(String keyword) {
		List<SuggestionInfo> found = new ArrayList<SuggestionInfo>();
		String k = keyword == null ? "" : keyword;
		for (SuggestionInfo info : places) {
			if ((info.city + info.district + info.key).contains(k))
				found.add(info);
		}
		return found;
	}

	public static SuggestionSearch newInstance() {
		return new SuggestionSearch();
	}

	public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
		this.listener = listener;
	}

	public boolean requestSuggestion(SuggestionSearchOption option) {
		List<SuggestionInfo> found = findPlaces(option.keyword);
		// Like the SDK as the app reads it: no places found gives no list at all.
		final SuggestionResult result = new SuggestionResult(found.isEmpty() ? null : found);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onGetSuggestionResult(result);
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}
}

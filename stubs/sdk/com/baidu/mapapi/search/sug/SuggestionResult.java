// Stand-in for the Baidu suggestion answer: the matching places (city, district, key).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {

	public static class SuggestionInfo {
		public String key;
		public String city;
		public String district;

		public SuggestionInfo() {
		}

		public SuggestionInfo(String key, String city, String district) {
			this.key = key;
			this.city = city;
			this.district = district;
		}
	}

	private final List<SuggestionInfo> suggestions;

	public SuggestionResult(List<SuggestionInfo> suggestions) {
		this.suggestions = suggestions;
	}

	public List<SuggestionInfo> getAllSuggestions() {
		return suggestions;
	}
}

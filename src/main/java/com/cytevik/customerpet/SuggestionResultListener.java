/*
 * Rebuilds AddressFilterActivity's shared addressList from map suggestions, keeping only entries
 * whose city equals one fixed name and joining city, district and key into one string. A null
 * result or list gives a single placeholder entry, and a list with no matching entry shows a hint.
 * A new SuggestionAdapter is set on the list view for every result.
 */
package com.cytevik.customerpet;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.cytevik.adapter.SuggestionAdapter;
import com.cytevik.util.ToastUtil;

import java.util.List;

class SuggestionResultListener implements OnGetSuggestionResultListener {

	final AddressFilterActivity activity;

	SuggestionResultListener(AddressFilterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetSuggestionResult(SuggestionResult res) {
		// Clearing first keeps stale entries from the previous keyword out of the new list.
		activity.addressList.clear();
		List<SuggestionInfo> suggests = res == null ? null : res.getAllSuggestions();
		if (res == null || suggests == null) {
			activity.addressList.add("没有搜索到相关结果");
		} else {
			// only addresses in Beijing are served
			for (int i = 0; i < suggests.size(); i++) {
				if (suggests.get(i).city.toString().trim().equals("北京市")) {
					// The parts are joined with no separator, e.g. city 北京市, district 海淀区 and key
					// X give 北京市海淀区X.
					String address = suggests.get(i).city
							+ suggests.get(i).district + suggests.get(i).key;
					activity.addressList.add(address);
				}
			}
			if(activity.addressList.size()==0){
				new ToastUtil(activity).showToast("请输入正确地址,暂不支持北京以外城市的服务");
			}
		}
		activity.adapter = new SuggestionAdapter(activity,
				activity.addressList);
		activity.listView.setAdapter(activity.adapter);
	}
}

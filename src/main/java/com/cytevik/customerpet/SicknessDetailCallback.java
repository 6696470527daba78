/*
 * Fills the question detail screen from a reply response. On result 0 it loads the avatar into the
 * header image. The texts are set whatever the result: titleText gets the nickname, timeText the
 * formatted time, authorText the title and dateText the content. Reply rows are then appended to
 * responseContainer, and itemCount keeps how many rows are already shown so a later reload
 * inflates only the new ones.
 */
package com.cytevik.customerpet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.BaseRequest;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.DateUtil;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.SicknessGetReplyVo;

class SicknessDetailCallback implements ResultCallback {

	final SicknessQuestionListActivity activity;

	SicknessDetailCallback(SicknessQuestionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String result) {
		new ToastUtil(activity).showToast(result);
	}

	@Override
	public void onSuccess(String result) {
		int i = 0;
		SicknessGetReplyVo replyVo = JSONObject.parseObject(result, SicknessGetReplyVo.class);
		if (replyVo.getResult() == 0) {
			activity.avatarPath = replyVo.getAvatar();
			ImageDisplayer imageLoader = new ImageDisplayer(activity, 1);
			// The header avatar path is prefixed with baseUrl and a slash here.
			imageLoader.display(activity.headerImage, BaseRequest.baseUrl + "/" + activity.avatarPath);
		}
		activity.titleText.setText(replyVo.getNickname());
		activity.timeText.setText(DateUtil.ToTimeString(replyVo.getTime()));
		activity.authorText.setText(replyVo.getTitle());
		activity.dateText.setText(replyVo.getContent());
		activity.responseList = replyVo.getReply();
		// Rows are added only when the reply count differs from itemCount; for example, with 2
		// shown and 5 returned, rows 2 to 4 are added.
		if (activity.responseList != null && activity.itemCount != activity.responseList.size()) {
			if (activity.responseList != null) {
				// The loop starts at the old count, so existing rows are kept and not inflated
				// again.
				i = activity.itemCount;
				activity.itemCount = activity.responseList.size();
			}
			activity.itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			activity.itemLayoutParams.setMargins(10, 10, 10, 10);
			// If fewer replies come back than were shown, i starts above itemCount, so no row is
			// added or removed.
			if (activity.itemCount > 0) {
				for (; i < activity.itemCount; i++) {
					View itemView = View.inflate(activity.getApplicationContext(), R.layout.reply_list_item, null);
					ImageDisplayer loader = new ImageDisplayer(activity, 1);
					// Reply avatars pass the raw path to displayDefaultBaseUrl, unlike the header,
					// which prefixes baseUrl itself.
					loader.displayDefaultBaseUrl((ImageView) itemView.findViewById(R.id.response_header),
							activity.responseList.get(i).getAvatar());
					((TextView) itemView.findViewById(R.id.response_name)).setText(activity.responseList.get(i).getNickname());
					((TextView) itemView.findViewById(R.id.response_reply)).setText(activity.responseList.get(i).getContent());
					((TextView) itemView.findViewById(R.id.response_time)).setText(DateUtil
							.ToTimeString(activity.responseList.get(i).getCreateDate()));
					activity.responseContainer.addView(itemView, activity.itemLayoutParams);
				}

			}
		}
	}

}

/*
 * Links forum item actions on SuperiorActivity to the network and to navigation: a praise sends a
 * PraiseRequest that PraiseCallback answers, and a comment opens SuperiorCommentActivity for that
 * forum.
 */
package com.cytevik.customerpet;

import android.content.Intent;

import com.cytevik.adapter.ForumActionListener;
import com.cytevik.api.PraiseRequest;

class SuperiorActionListener implements ForumActionListener {

	final SuperiorActivity activity;

	SuperiorActionListener(SuperiorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPraise(int position, String forumsId) {
		new PraiseRequest().send(forumsId, new PraiseCallback(this));
	}

	@Override
	public void onComment(int position, String forumsId) {
		Intent intent = new Intent(activity,
				SuperiorCommentActivity.class);
		// The forum id travels under the extra key "id", so SuperiorCommentActivity has to read
		// that same key.
		intent.putExtra("id", forumsId);
		activity.startActivity(intent);
	}
}

/*
 * Closes SuperiorCommentPublishActivity once a comment-publish request returns any body; the body
 * is not parsed, and a failure leaves the screen open.
 */
package com.cytevik.customerpet;

import com.cytevik.api.ResultCallback;

class CommentPublishCallback implements ResultCallback {

	final SuperiorCommentPublishActivity activity;

	CommentPublishCallback(SuperiorCommentPublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		
	}

	@Override
	public void onSuccess(String content) {
		activity.finish();
	}
}

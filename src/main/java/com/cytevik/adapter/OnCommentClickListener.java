/*
 * Forwards a tap on a forum row's comment count to the adapter's action listener, passing the row
 * position and the forum id looked up in the adapter's current detail at click time; without a
 * listener the tap does nothing.
 */
package com.cytevik.adapter;

import android.view.View;

class OnCommentClickListener implements View.OnClickListener {
	final ForumAdapter owner;
	
	private final int position;

	OnCommentClickListener(ForumAdapter owner, int postion) {
		this.owner = owner;
		this.position = postion;
	}

	@Override
	public void onClick(View v) {
		if (owner.actionListener != null) {
			String forumId = owner.detail.getForums().get(position).getId();
			owner.actionListener.onComment(position, forumId);
		}
	}
}

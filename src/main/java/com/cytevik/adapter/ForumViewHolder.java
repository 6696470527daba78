/*
 * Keeps a forum row's image and text views, including the comment count and praise views that
 * receive click listeners, for reuse by ForumAdapter.
 */
package com.cytevik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ForumViewHolder {
	
	final ForumAdapter owner;

	ImageView avatarView;
	ImageView photoView;
	TextView nicknameView;
	TextView contentView;
	TextView commentCountView;
	TextView praiseView;

	public ForumViewHolder(ForumAdapter owner) {
		this.owner = owner;
	}
}

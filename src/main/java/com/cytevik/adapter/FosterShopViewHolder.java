/*
 * Holds a foster shop row's avatar, level display and text views so FosterShopAdapter can refill
 * reused rows.
 */
package com.cytevik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.view.LevelShowView;

class FosterShopViewHolder {
	final FosterShopAdapter owner;

	ImageView avatarView;
	TextView nicknameView;
	LevelShowView levelView;
	TextView recvCountView;
	TextView distanceView;

	FosterShopViewHolder(FosterShopAdapter owner) {
		this.owner = owner;
	}
}

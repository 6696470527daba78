/*
 * Forwards a praise tap to the forum adapter's action listener with the row position and the forum
 * id read from the current detail; without a listener the tap does nothing.
 */
package com.cytevik.adapter;

import android.view.View;

class OnPraiseClickListener implements View.OnClickListener {
	final ForumAdapter owner;
	
	private final int position;

	OnPraiseClickListener(ForumAdapter owner, int postion) {
		this.owner = owner;
		this.position = postion;
	}

	@Override
	public void onClick(View v) {
		if (owner.actionListener != null) {
			owner.actionListener.onPraise(position,owner.detail.getForums().get(position).getId() );
		}
	}
}

/*
 * Callbacks for comment and praise taps on a forum row, each given the row position and the forum
 * id.
 */
package com.cytevik.adapter;

public interface ForumActionListener {
	public void onComment(int position,String id);
	public void onPraise(int position,String id);
}

/*
 * Shows the comments of a forum post, one row each with a circular avatar, nickname, text and
 * formatted time. Each row is read by position from the comment object passed to the constructor.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.ImageDisplayer;
import com.cytevik.customerpet.R;
import com.cytevik.util.DateUtil;
import com.cytevik.vo.ItemMostSuperiorCommentVo;
import com.cytevik.vo.MostSuperiorCommentVo;

/**
 * Comments of one forum post. It reads the MostSuperiorCommentVo it was given, which the screen
 * clears and refills before notifying.
 */
public class CommentListAdapter extends BaseAdapter {
	Context context;
	/**
	 * This field keeps the object passed in, so only changes made to that same object reach the
	 * rows. Assigning a different object to the screen's own variable would leave the adapter on
	 * the old one.
	 */
	MostSuperiorCommentVo commentVo;

	public CommentListAdapter(Context context, MostSuperiorCommentVo commentVo) {
		this.context = context;
		this.commentVo = commentVo;
	}

	@Override
	public int getCount() {
		// A null object gives 0 rows, and otherwise the row count comes from the object's own
		// size.
		return commentVo != null ? commentVo.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return commentVo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated for each call, and convertView is never reused.
		View view = LayoutInflater.from(context).inflate(R.layout.item_superior_comment, null);
		ImageView avatarView = (ImageView) view.findViewById(R.id.iv_owner_avatar);
		TextView nicknameView = (TextView) view.findViewById(R.id.tv_owner_nickname);
		TextView contentView = (TextView) view.findViewById(R.id.tv_comment);
		TextView timeView = (TextView) view.findViewById(R.id.tv_comment_time);

		ItemMostSuperiorCommentVo comment = commentVo.get(position);
		new ImageDisplayer(context, 1).displayDefaultBaseUrl(avatarView, comment.getAvatar());
		nicknameView.setText(comment.getNickname());
		contentView.setText(comment.getContent());
		timeView.setText(DateUtil.ToTimeString(comment.getCreateDate()));
		return view;
	}
}

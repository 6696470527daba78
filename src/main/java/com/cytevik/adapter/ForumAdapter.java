/*
 * Lists forum posts from a detail object, showing the photo, the owner's avatar and nickname, the
 * content, the comment count and a praise toggle. The posts and the praised ids both come from
 * that detail. Each bind attaches comment and praise listeners that carry the row position and
 * look up the forum id when tapped. Taps reach the ForumActionListener set through
 * setOnClickListener. The view holder and the current item are fields that each bind overwrites.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.customerpet.R;
import com.cytevik.vo.MostSuperiorDetailVo;
import com.cytevik.vo.MostSuperiorItemVo;

import java.util.List;

public class ForumAdapter extends BaseAdapter {

	private Context context;
	MostSuperiorDetailVo detail;
	ForumActionListener actionListener;

	/**
	 * Built this way, the adapter shows no rows, because detail stays null and nothing here sets
	 * it.
	 */
	public ForumAdapter(Context context) {
		this.context = context;
	}

	public ForumAdapter(MostSuperiorDetailVo detail, Context context) {
		this.detail = detail;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Only a null detail is checked; the detail must return a non-null forum list.
		return detail == null ? 0 : detail.getForums().size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than a post.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public ForumActionListener getOnClickListener() {
		return actionListener;
	}

	/**
	 * Shared across calls and overwritten by each getView, so a value is meaningful only within
	 * one bind.
	 */
	ForumViewHolder holder = null;
	private MostSuperiorItemVo currentItem;
	private List<String> praiseList;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		currentItem = detail.getForums().get(position);
		// The forum ids shown as praised; the list must be non-null because contains is called on
		// it below.
		praiseList = detail.getPraiseList();
		if (convertView == null) {
			holder = new ForumViewHolder(this);
			convertView = View.inflate(context, R.layout.adapter_forum_item,
					null);
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.avatar_label);
			holder.photoView = (ImageView) convertView
					.findViewById(R.id.photo_label);
			holder.nicknameView = (TextView) convertView
					.findViewById(R.id.nickname_label);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.content_label);
			holder.commentCountView = (TextView) convertView
					.findViewById(R.id.comment_count_label);
			holder.praiseView = (TextView) convertView
					.findViewById(R.id.praise_view);
			convertView.setTag(holder);
		} else {
			holder = (ForumViewHolder) convertView.getTag();
		}

		ImageDisplayer imageDisplayer = new ImageDisplayer(context);
		imageDisplayer.display(holder.photoView,
				new StringBuilder(BaseRequest.backupBaseUrl).append("/")
						.append(currentItem.getPhoto()).toString());

		final ImageDisplayer avatarDisplayer = new ImageDisplayer(context, 1);
		avatarDisplayer.displayDefaultBaseUrl(holder.avatarView, currentItem.getOwnerAvatar());

		holder.nicknameView.setText(currentItem.getOwnerNickname());

		holder.contentView.setText(currentItem.getContent());

		holder.commentCountView.setText("评论" + currentItem.getCommentCount());

		Drawable praiseDrawable = context.getResources().getDrawable(
				R.drawable.praise_star_on);
		Drawable notPraiseDrawable = context.getResources().getDrawable(
				R.drawable.praise_star_off);

		// setCompoundDrawables draws using the drawables' bounds, so the bounds must be set. Both
		// stars take the "on" star's size, so swapping them does not shift the text.
		praiseDrawable.setBounds(0, 0, praiseDrawable.getMinimumWidth(),
				praiseDrawable.getMinimumHeight());
		notPraiseDrawable.setBounds(0, 0, praiseDrawable.getMinimumWidth(),
				praiseDrawable.getMinimumHeight());

		// A post whose id is in the praise list gets the filled star and the cancel label, and any
		// other post gets the empty star; both show the praise count.
		if (praiseList.contains(currentItem.getId())) {
			holder.praiseView.setCompoundDrawables(praiseDrawable, null, null,
					null);

			holder.praiseView.setText("取消赞" + currentItem.getPraiseCount());

		} else {
			holder.praiseView.setCompoundDrawables(notPraiseDrawable, null,
					null, null);
			holder.praiseView.setText("赞" + currentItem.getPraiseCount());

		}



		// The listeners carry only the position; the forum id is read from detail at the moment of
		// the tap.
		holder.commentCountView
				.setOnClickListener(new OnCommentClickListener(this, position));
		holder.praiseView
				.setOnClickListener(new OnPraiseClickListener(this, position));

		return convertView;
	}

	/**
	 * Stored here and read by the click listeners at click time.
	 */
	public void setOnClickListener(ForumActionListener actionListener) {
		this.actionListener = actionListener;
	}

	

}

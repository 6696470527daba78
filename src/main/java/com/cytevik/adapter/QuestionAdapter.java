/*
 * List adapter for questions from a QuestionListVo. Each row shows the title, time, avatar, and a
 * solved or unsolved label. Rows are reused through a QuestionViewHolder kept in the view tag. The
 * one-argument constructor leaves questions null, so getCount returns 0.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.customerpet.R;
import com.cytevik.util.DateUtil;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.vo.QuestionItemVo;
import com.cytevik.vo.QuestionListVo;

public class QuestionAdapter extends BaseAdapter
{
	private Context context;
	QuestionListVo questions;
	private QuestionItemVo currentItem;
	private String avatar;

	public QuestionAdapter(Context context)
    {
        this.context = context;
    }
    
    public QuestionAdapter(Context context, QuestionListVo questions)
    {
        this.context = context;
        this.questions = questions;
    }
    @Override
    public int getCount()
    {
    	return questions == null ? 0 : questions.size();
    }
    @Override
    public Object getItem(int position)
    {
        // getItem and getItemId both return the position itself rather than the question.
        return position;
    }
    @Override
    public long getItemId(int position)
    {
        return position;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		QuestionViewHolder holder;
		// currentItem is a field that is overwritten on each call, so it only holds the row being
		// bound.
		currentItem = questions.get(position);
		if (convertView == null)
		{
			holder = new QuestionViewHolder(this);
			convertView = View.inflate(context, R.layout.questionform_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.question_title_textview);
			holder.timeView = (TextView) convertView.findViewById(R.id.question_time_textview);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.question_photoImageView);
			holder.stateView = (TextView) convertView.findViewById(R.id.questionDealing_textView);
			convertView.setTag(holder);
		} else
		{
			holder = (QuestionViewHolder) convertView.getTag();
		}

		// The time arrives as a string and is parsed to a long before formatting; non-numeric text
		// throws NumberFormatException.
		holder.timeView.setText(DateUtil.ToTimeString(Long.parseLong(currentItem.getTime())));

		avatar = currentItem.getAvatar();
		ImageDisplayer disPlayer=new ImageDisplayer(context, 1);
		disPlayer.displayDefaultBaseUrl(holder.avatarView,avatar);
		// The state is also a string: 1 gives the solved label in black, and any other number
		// gives the unsolved label in red.
		if (Integer.parseInt(currentItem.getState()) == 1)
		{
			holder.stateView.setText("已解决");
			holder.stateView.setTextColor(Color.rgb(0, 0, 0));
		} else
		{
			holder.stateView.setText("未解决");
			holder.stateView.setTextColor(Color.rgb(255, 0, 0));
		}
		holder.titleView.setText(currentItem.getTitle());
		return convertView;
	}
}

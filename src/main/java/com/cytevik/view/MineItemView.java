package com.cytevik.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.customerpet.ModifyPersonInfoActivity;
import com.cytevik.customerpet.R;

/**
 * One row of the mine and settings pages: an optional picture, the row text, an optional small
 * text, an optional right-hand value and the arrow. The MineItem attributes fill it; the has*
 * flags show the optional parts.
 */
public class MineItemView extends LinearLayout {
	Context context;
	ImageView picView;
	TextView textView;
	TextView littleRightText;
	TextView rightText;
	ImageView rightImage;

	public MineItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_mine_item, this);
		picView = (ImageView) findViewById(R.id.view_mine_item_pic);
		textView = (TextView) findViewById(R.id.view_mine_item_text);
		littleRightText = (TextView) findViewById(R.id.tv_view_mine_item_text);
		rightText = (TextView) findViewById(R.id.view_mine_item_right_text);
		rightImage = (ImageView) findViewById(R.id.iv_view_mine_item_right);

		TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.MineItem);
		int picRes = type.getResourceId(R.styleable.MineItem_minePic, 0);
		int rightImageRes = type.getResourceId(R.styleable.MineItem_mineImageRight, 0);
		textView.setText(type.getString(R.styleable.MineItem_mineTextContent));
		littleRightText.setText(type.getString(R.styleable.MineItem_mineLittleRighttext));
		rightText.setText(type.getString(R.styleable.MineItem_mineRightTextContent));
		boolean hasPic = type.getBoolean(R.styleable.MineItem_hasMinePic, false);
		boolean hasLittleRightText = type.getBoolean(R.styleable.MineItem_hasMineLittleRightText, false);
		boolean hasRightText = type.getBoolean(R.styleable.MineItem_hasMineRightTextContent, false);
		type.recycle();

		if (hasPic && picRes != 0) {
			picView.setImageResource(picRes);
			picView.setVisibility(View.VISIBLE);
		}
		if (rightImageRes != 0) {
			rightImage.setImageResource(rightImageRes);
		}
		littleRightText.setVisibility(hasLittleRightText ? View.VISIBLE : View.GONE);
		rightText.setVisibility(hasRightText ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows the value on the right of the row, for example the current nickname.
	 */
	public void setTextContent(String content) {
		rightText.setText(content);
		rightText.setVisibility(View.VISIBLE);
	}

	/**
	 * Opens the given screen at once.
	 */
	public void setSkip(Class<?> target) {
		context.startActivity(new Intent(context, target));
	}

	/**
	 * Opens the given screen at once, with the string in the extra "extra".
	 */
	public void setSkip(Class<?> target, String extra) {
		Intent intent = new Intent(context, target);
		intent.putExtra("extra", extra);
		context.startActivity(intent);
	}

	/**
	 * Opens ModifyPersonInfoActivity for request code 1 with the field name in "type" and the
	 * current value in "info". The context must be the Activity that takes the result.
	 */
	public void SkipModifyInfo(String currentValue, String type) {
		Intent intent = new Intent(context, ModifyPersonInfoActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("info", currentValue);
		((Activity) context).startActivityForResult(intent, 1);
	}
}

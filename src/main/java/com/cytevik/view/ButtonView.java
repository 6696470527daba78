/*
 * Fixed-size button container: inflates layout_button into itself, sets the inner button's text
 * from the first ButtonView styled attribute, and measures to a share of the screen size read once
 * at construction.
 */
package com.cytevik.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cytevik.customerpet.R;
import com.cytevik.util.DisplayUtils;

public class ButtonView extends LinearLayout {

	Button button;

	int screenWidth;
	int screenHeight;

	public ButtonView(Context context, AttributeSet attrset) {
		super(context, attrset);

		// The context is cast to Activity, so this view can only be inflated with an Activity
		// context.
		screenHeight = DisplayUtils.getWindowParams((Activity) context).heightPixels;
		screenWidth = DisplayUtils.getWindowParams((Activity) context).widthPixels;

		((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_button, this);

		button = (Button) findViewById(R.id.tv_button);

		TypedArray type = context.obtainStyledAttributes(attrset, R.styleable.ButtonView);
		String buttontext = type.getString(0);

		type.recycle();
		
		// The inner button takes neither clicks nor focus, leaving taps to this layout.
		button.setClickable(false);
		button.setFocusable(false);

		button.setText(buttontext);

	}

	public String getContentText() {

		return button.getText().toString().trim();

	}

	// fixed size relative to the screen: 89% wide, 8% high
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// With a 1080 by 1920 screen: height 1920 × 0.08 = 153.6, truncated to 153; width 1080 ×
		// 0.89 = 961.2, truncated to 961. The incoming specs are ignored.
		double height = screenHeight * 0.08;
		heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height), MeasureSpec.EXACTLY);
		double width = screenWidth * 0.89;
		widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width), MeasureSpec.EXACTLY);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setContentText(String textcontent) {

		button.setText(textcontent);

	}

}

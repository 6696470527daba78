package com.cytevik.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.customerpet.R;

/**
 * Title bar of every screen: a back image on the left that finishes the activity, the title in the
 * middle, and on the right an image ("other") and a text action ("complete"). The attributes
 * imageLeft, imageRight and textContent fill the three parts. The back image has a default; the
 * right image shows once it has a drawable (imageRight, setImageOther) or a listener
 * (setClickOther).
 */
public class NavigationView extends LinearLayout {
	ImageView leftImage;
	ImageView rightImage;
	TextView titleText;
	TextView completeText;

	public NavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_title_definition, this);
		leftImage = (ImageView) findViewById(R.id.iv_view_title_left);
		rightImage = (ImageView) findViewById(R.id.iv_view_title_right);
		titleText = (TextView) findViewById(R.id.tv_view_title);
		completeText = (TextView) findViewById(R.id.select_style_complete);

		TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.NavigationTitle);
		int leftRes = type.getResourceId(R.styleable.NavigationTitle_imageLeft, 0);
		int rightRes = type.getResourceId(R.styleable.NavigationTitle_imageRight, 0);
		String title = type.getString(R.styleable.NavigationTitle_textContent);
		type.recycle();

		if (leftRes != 0) {
			leftImage.setImageResource(leftRes);
		}
		if (rightRes != 0) {
			rightImage.setImageResource(rightRes);
			rightImage.setVisibility(View.VISIBLE);
		}
		titleText.setText(title);
		// The context must be an Activity, the screen the back image closes.
		leftImage.setOnClickListener(new CloseClickListener(this, (Activity) context));
	}

	/**
	 * Shows the right text action with its listener.
	 */
	public void setCompleteInfo(String rightText, View.OnClickListener listener) {
		completeText.setText(rightText);
		completeText.setVisibility(View.VISIBLE);
		completeText.setOnClickListener(listener);
	}

	public String getRightText() {
		return completeText.getText().toString();
	}

	public void updateRightText(String rightText) {
		completeText.setText(rightText);
	}

	public void setCompleteInfoDismiss() {
		completeText.setVisibility(View.GONE);
	}

	/**
	 * Listener of the right image.
	 */
	public void setClickOther(View.OnClickListener listener) {
		rightImage.setOnClickListener(listener);
		rightImage.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the given image's drawable as the right image.
	 */
	public void setImageOther(ImageView imageView) {
		rightImage.setImageDrawable(imageView.getDrawable());
		rightImage.setVisibility(View.VISIBLE);
	}

	public void setNavigationText(String title) {
		titleText.setText(title);
	}
}

/*
 * Edit text with a clear icon in the right compound drawable slot. The icon shows only while the
 * field has text and is hidden on focus loss; a tap released over it empties the field.
 * shakeAnimation builds a short horizontal shake that setShakeAnimation attaches to the field.
 */
package com.cytevik.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.cytevik.customerpet.R;

public class ClearEditText extends EditText implements OnFocusChangeListener, TextWatcher {
	private Drawable clearIcon;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		// Passing editTextStyle keeps the platform's default edit text styling when no style is
		// given.
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Index 2 is the right drawable; one set in the layout is reused, otherwise btn_del.
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.btn_del);
		}
		// Bounds are required because setCompoundDrawables uses each drawable's own bounds.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	public static Animation shakeAnimation(int CycleTimes) {
		// Moves 10 pixels right and back; CycleInterpolator repeats that CycleTimes times within
		// the 1000 ms, so setShakeAnimation gives five shakes in one second.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		// The right drawable is null while the icon is hidden, so a hidden icon cannot be tapped.
		// Example: width 500, right padding 20 and an icon 40 wide give a hit range of x from 440
		// to 480.
		if (getCompoundDrawables()[2] != null) {
			// a tap released over the right-hand icon clears the text
			boolean touchable = motionEvent.getAction() == MotionEvent.ACTION_UP
					&& motionEvent.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()
					&& motionEvent.getX() < getWidth() - getPaddingRight();
			if (touchable) {
				setText("");
			}
		}
		return super.onTouchEvent(motionEvent);
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	protected void setClearIconVisible(boolean clearIconVisible) {
		Drawable right = clearIconVisible ? clearIcon : null;
		// The other three compound drawables are passed back unchanged.
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public void onTextChanged(CharSequence cs, int start, int lengthBefore, int lengthAfter) {
		// Runs on every edit, regardless of focus.
		setClearIconVisible(cs.length() > 0);
	}

	public void setShakeAnimation() {
		this.setAnimation(shakeAnimation(5));
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable editable) {

	}
}

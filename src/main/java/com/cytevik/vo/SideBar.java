/*
 * Draws A to Z and a trailing # as evenly spaced rows and maps a finger's height to one of them.
 * dispatchTouchEvent turns the touch y into a letter index, reports each new letter once to the
 * listener, shows it in the optional text view and stores it in choose, then asks for a redraw.
 * onDraw paints the letter at choose in a highlight colour. Lifting or cancelling the touch sets
 * choose back to -1 and hides the text view.
 */
package com.cytevik.vo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧 A-Z 字母索引条，触摸到的字母通过 OnTouchingLetterChangedListener 回调，并显示在 textDialog 中
 */
public class SideBar extends View {

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String letter);
	}

	/**
	 * Public and not final; drawing and touch mapping both divide by its length, so any change to
	 * it moves both.
	 */
	public static String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
			"Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private OnTouchingLetterChangedListener listener;
	private TextView textDialog;
	/**
	 * Index of the touched letter, or -1 when none is highlighted.
	 */
	private int choose = -1;
	private Paint paint = new Paint();

	public SideBar(Context context) {
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setTextView(TextView textDialog) {
		this.textDialog = textDialog;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		// Integer division: a height of 540 with 27 letters gives 20-pixel rows, and any remainder
		// is left blank at the bottom.
		int singleHeight = getHeight() / letters.length;
		paint.setAntiAlias(true);
		paint.setTextSize(singleHeight * 0.7f);
		for (int i = 0; i < letters.length; i++) {
			paint.setColor(i == choose ? Color.parseColor("#fd887f") : Color.parseColor("#666666"));
			float x = width / 2 - paint.measureText(letters[i]) / 2;
			// Each letter's baseline is the bottom of its row, so with 20-pixel rows letter 0 sits
			// at y 20.
			float y = singleHeight * i + singleHeight;
			canvas.drawText(letters[i], x, y, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// With height 540 and y 100 this is 100 / 540 * 27 = 5, the letter F; a y past the bottom
		// gives 27 or more, which the range check drops.
		int index = (int) (event.getY() / getHeight() * letters.length);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			choose = -1;
			if (textDialog != null) {
				textDialog.setVisibility(View.INVISIBLE);
			}
		} else if (index != choose && index >= 0 && index < letters.length) {
			if (listener != null) {
				listener.onTouchingLetterChanged(letters[index]);
			}
			if (textDialog != null) {
				textDialog.setText(letters[index]);
				textDialog.setVisibility(View.VISIBLE);
			}
			choose = index;
		}
		invalidate();
		return true;
	}

}

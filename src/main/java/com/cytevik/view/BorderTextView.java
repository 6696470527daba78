/*
 * Text view that draws a gray outline along its edges and then lets TextView paint the text over
 * it.
 */
package com.cytevik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class BorderTextView extends TextView {
	private int borderWidth = 1;

	public BorderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BorderTextView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(Color.GRAY);
		// Right and bottom lines sit at width and height minus borderWidth so they land on the
		// last visible column and row: for a 100 by 40 view, at x 99 and y 39.
		canvas.drawLine(0, 0, getWidth() - borderWidth, 0, paint);
		canvas.drawLine(0, 0, 0, getHeight() - borderWidth, paint);
		canvas.drawLine(getWidth() - borderWidth, 0, getWidth() - borderWidth,
				getHeight() - borderWidth, paint);
		canvas.drawLine(0, getHeight() - borderWidth, getWidth()
				- borderWidth, getHeight() - borderWidth, paint);

		super.onDraw(canvas);

	}

}

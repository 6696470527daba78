// Stand-in for the GifView animated-GIF view: draws the given drawable resource, still.
package com.ant.liao;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the resource as one still image stretched to the view's bounds; showAnimation and
 * showCover only flip a flag, while the library's view plays the GIF's frames.
 */
public class GifView extends View {

	private int gifResId;
	private Drawable drawable;
	private GifImageType imageType;
	private int showWidth = -1;
	private int showHeight = -1;
	private boolean animating;

	public GifView(Context context) {
		super(context);
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGifImage(int resId) {
		gifResId = resId;
		drawable = getResources().getDrawable(resId);
		requestLayout();
		invalidate();
	}

	public int getGifImage() {
		return gifResId;
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public void setGifImageType(GifImageType type) {
		imageType = type;
	}

	public void setShowDimension(int width, int height) {
		showWidth = width;
		showHeight = height;
		requestLayout();
	}

	public void showAnimation() {
		animating = true;
	}

	public void showCover() {
		animating = false;
	}

	public boolean isAnimating() {
		return animating;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (showWidth > 0 && showHeight > 0) {
			setMeasuredDimension(showWidth, showHeight);
		} else if (drawable != null) {
			setMeasuredDimension(resolveSize(drawable.getIntrinsicWidth(), widthMeasureSpec),
					resolveSize(drawable.getIntrinsicHeight(), heightMeasureSpec));
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (drawable != null) {
			drawable.setBounds(0, 0, getWidth(), getHeight());
			drawable.draw(canvas);
		}
	}
}

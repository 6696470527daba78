package com.cytevik.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.cytevik.customerpet.AddLovePetActivity;

public class BitmapUtil {
	/**
	 * Crops the bitmap to the largest centred circle. The result is a square with transparent
	 * corners.
	 */
	public static Bitmap toRound(Bitmap bitmap) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		int left = (bitmap.getWidth() - size) / 2;
		int top = (bitmap.getHeight() - size) / 2;
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size),
				new Rect(0, 0, size, size), paint);
		return output;
	}

	/**
	 * Same as AddLovePetActivity.toRoundCorner: corners rounded by the given radius in pixels.
	 */
	public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
		return AddLovePetActivity.toRoundCorner(bitmap, pixels);
	}
}

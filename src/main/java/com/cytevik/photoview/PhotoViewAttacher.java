/*
 * Attaches to an ImageView as its touch listener and global layout listener and switches it to
 * matrix scaling. Each touch goes to a GestureDetector for single taps and to a TouchHandler built
 * with this attacher as its gesture listener. Drags, pinches and fling steps change suppMatrix and
 * then call checkAndDisplayMatrix, which corrects the position and sets baseMatrix followed by
 * suppMatrix as the image matrix. A fling runs as a FlingRunnable posted on the view, and the next
 * ACTION_DOWN or a new fling stops it.
 */
package com.cytevik.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: drags move, pinches scale and flings glide the photo through the
 * view's image matrix. The photo first fits the view (baseMatrix); the user's moves go into
 * suppMatrix, kept between MIN_SCALE and MAX_SCALE and inside the view. Call update() after the
 * drawable changes.
 */
public class PhotoViewAttacher implements View.OnTouchListener, OnPhotoGestureListener,
        ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * A minimum of 1 means the zoom never shrinks the photo below its fitted size.
     */
    static final float MIN_SCALE = 1.0f;
    static final float MAX_SCALE = 3.0f;

    private final ImageView imageView;
    private final TouchHandler touchHandler;
    private final GestureDetector tapDetector;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array reused by getScale so that reading the scale allocates nothing.
     */
    private final float[] matrixValues = new float[9];
    private OnPhotoTapListener photoTapListener;
    private FlingRunnable currentFling;
    /**
     * Both start at 0, so the first layout with a real size always refits the photo.
     */
    private int lastWidth;
    private int lastHeight;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        touchHandler = TouchHandler.newInstance(imageView.getContext(), this);
        tapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
        // At construction the view may not be laid out yet. updateBaseMatrix then leaves the
        // identity, and onGlobalLayout refits once the size is known.
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    /**
     * Fits the current drawable to the view again and drops the user's zoom.
     */
    public void update() {
        updateBaseMatrix();
        suppMatrix.reset();
        checkAndDisplayMatrix();
    }

    /**
     * Current zoom relative to the fitted photo.
     */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        // Reading only the X scale is enough, because suppMatrix gets only translations and equal
        // X/Y scales.
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public void onGlobalLayout() {
        // The fit depends on the view size, so it is redone when the size changes.
        if (imageView.getWidth() != lastWidth || imageView.getHeight() != lastHeight) {
            lastWidth = imageView.getWidth();
            lastHeight = imageView.getHeight();
            updateBaseMatrix();
            checkAndDisplayMatrix();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A new finger-down stops a running glide so the photo halts under the touch.
            cancelFling();
        }
        tapDetector.onTouchEvent(ev);
        touchHandler.onTouchEvent(ev);
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        cancelFling();
        currentFling = new FlingRunnable();
        // start returns false when the photo does not overflow the view, and then nothing is
        // posted.
        if (currentFling.start((int) velocityX, (int) velocityY)) {
            imageView.post(currentFling);
        }
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // The scale is clamped first and the step factor derived from it. At scale 2.5 a pinch
        // factor of 1.5 would give 3.75, which is clamped to 3.0, so the applied factor is 1.2.
        // The scale never drops below 1, so the division is by a positive number.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * scaleFactor));
        float factor = target / scale;
        suppMatrix.postScale(factor, factor, focusX, focusY);
        checkAndDisplayMatrix();
    }

    private void onTap(float x, float y) {
        RectF rect = getDisplayRect();
        if (photoTapListener != null && rect != null && rect.contains(x, y)) {
            // Worked case: the rect starts at left 100 with width 400, and a tap at x 300 gives
            // 0.5.
            photoTapListener.onPhotoTap(imageView, (x - rect.left) / rect.width(),
                    (y - rect.top) / rect.height());
        }
    }

    private void cancelFling() {
        if (currentFling != null) {
            currentFling.cancel();
            currentFling = null;
        }
    }

    /**
     * Content size inside the padding; this size is what the fit and the bounds checks use.
     */
    private int viewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private int viewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    private void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable d = imageView.getDrawable();
        // With no drawable, an empty drawable or a view not yet laid out, baseMatrix stays the
        // identity.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
                || viewWidth() <= 0 || viewHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, viewWidth(), viewHeight());
        // CENTER scales evenly so the whole photo fits, then centres it. A 1000x500 photo in a
        // 500x500 view becomes 500x250 with its top at 125.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    private Matrix getDrawMatrix() {
        // base first, then supp, so translations in suppMatrix are in view pixels after the fit.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /**
     * Where the photo is drawn, in view coordinates; null without a drawable.
     */
    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    /**
     * Keeps the photo inside the view: a side smaller than the view is centred, a larger one may
     * not leave a gap at its edges.
     */
    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float deltaX = 0;
            float deltaY = 0;
            int width = viewWidth();
            int height = viewHeight();
            // Worked vertical cases for height 800. A 400-high photo with top 300 gets deltaY
            // (800-400)/2-300 = -100, centring it at top 200. A 1200-high photo with top 50 gets
            // -50, closing the gap at its top.
            if (rect.height() <= height) {
                deltaY = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                deltaY = -rect.top;
            } else if (rect.bottom < height) {
                deltaY = height - rect.bottom;
            }
            if (rect.width() <= width) {
                deltaX = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
            } else if (rect.right < width) {
                deltaX = width - rect.right;
            }
            // The correction goes into suppMatrix, so it persists and the next drag starts from
            // the corrected place.
            suppMatrix.postTranslate(deltaX, deltaY);
        }
        imageView.setImageMatrix(getDrawMatrix());
    }

    /**
     * Moves the photo one scroller step per frame until the fling ends.
     */
    private class FlingRunnable implements Runnable {
        /**
         * Each fling gets its own scroller, so a cancelled one cannot disturb the next.
         */
        private final ScrollerProxy scroller = ScrollerProxy.getScroller(imageView.getContext());
        private int currentX;
        private int currentY;

        /**
         * False when the photo fits the view and there is nothing to fling.
         */
        boolean start(int velocityX, int velocityY) {
            RectF rect = getDisplayRect();
            if (rect == null) {
                return false;
            }
            // Scroller coordinates are scroll offsets: 0 puts the photo's left edge at the view's
            // left, and maxX is the overflow. A 1500-wide rect at left -200 in a 500-wide view
            // gives start 200 and max 1000.
            int startX = Math.round(-rect.left);
            int startY = Math.round(-rect.top);
            int maxX = Math.max(0, Math.round(rect.width() - viewWidth()));
            int maxY = Math.max(0, Math.round(rect.height() - viewHeight()));
            if (maxX == 0 && maxY == 0) {
                return false;
            }
            currentX = startX;
            currentY = startY;
            // The fling range is 0 to the overflow on each axis, with no overscroll allowed.
            scroller.fling(startX, startY, velocityX, velocityY, 0, maxX, 0, maxY, 0, 0);
            return true;
        }

        void cancel() {
            scroller.forceFinished(true);
        }

        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();
                // A growing offset must move the photo left, hence old minus new. Going from 200
                // to 260 translates by -60.
                suppMatrix.postTranslate(currentX - newX, currentY - newY);
                checkAndDisplayMatrix();
                currentX = newX;
                currentY = newY;
                // Reposts itself each frame while the scroller runs. After cancel, forceFinished
                // makes computeScrollOffset return false, so the next run stops the chain.
                imageView.postOnAnimation(this);
            }
        }
    }
}

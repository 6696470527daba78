package com.cytevik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetricsInt;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Wheel picker: the selected entry sits in the middle, largest and opaque, and its neighbours
 * shrink and fade above and below it. Dragging moves the entries; on release a timer task
 * (ScrollTimerTask with PickerScrollHandler) eases moveLength back to 0 and then reports the
 * selected entry. setData starts on the middle entry.
 */
public class PickerView extends View {
    /** Distance between two entries, in multiples of the smallest text size. */
    static final float MARGIN_ALPHA = 2.8f;
    static final float MAX_ALPHA = 255f;
    static final float MIN_ALPHA = 120f;

    List<String> dataList = new ArrayList<String>();
    int currentSelected;
    private Paint paint;
    private float maxTextSize = 40f;
    private float minTextSize = 20f;
    private int viewHeight;
    private int viewWidth;
    private float lastDownY;
    /** How far the entries are dragged from their resting place. */
    float moveLength = 0;
    private boolean isInit = false;
    private OnPickerSelectListener selectListener;
    private Timer timer = new Timer(true);
    TimerTask scrollTask;
    private PickerScrollHandler scrollHandler = new PickerScrollHandler(this);

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Align.CENTER);
        paint.setColor(0xff333333);
    }

    public void setOnSelectListener(OnPickerSelectListener listener) {
        selectListener = listener;
    }

    public void setData(List<String> data) {
        dataList = data;
        currentSelected = data.size() / 2;
        invalidate();
    }

    /**
     * Called by PickerScrollHandler once the entries are at rest.
     */
    void onScrollStopped() {
        if (selectListener != null && currentSelected < dataList.size()) {
            selectListener.onSelect(dataList.get(currentSelected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        maxTextSize = viewHeight / 6.0f;
        minTextSize = maxTextSize / 2f;
        isInit = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInit && dataList.size() > 0) {
            drawData(canvas);
        }
    }

    private void drawData(Canvas canvas) {
        drawText(canvas, dataList.get(currentSelected), moveLength);
        for (int i = 1; currentSelected - i >= 0; i++) {
            drawText(canvas, dataList.get(currentSelected - i), moveLength - MARGIN_ALPHA * minTextSize * i);
        }
        for (int i = 1; currentSelected + i < dataList.size(); i++) {
            drawText(canvas, dataList.get(currentSelected + i), moveLength + MARGIN_ALPHA * minTextSize * i);
        }
    }

    /**
     * Draws one entry at the given distance from the middle line.
     */
    private void drawText(Canvas canvas, String text, float offset) {
        float scale = parabola(viewHeight / 4.0f, offset);
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setAlpha((int) ((MAX_ALPHA - MIN_ALPHA) * scale + MIN_ALPHA));
        float y = viewHeight / 2.0f + offset;
        FontMetricsInt fm = paint.getFontMetricsInt();
        float baseline = y - (fm.bottom / 2.0f + fm.top / 2.0f);
        canvas.drawText(text, viewWidth / 2.0f, baseline, paint);
    }

    /**
     * 1 on the middle line, falling to 0 at distance zero and beyond.
     */
    private float parabola(float zero, float x) {
        float f = 1 - (x / zero) * (x / zero);
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }
                lastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveLength += event.getY() - lastDownY;
                float step = MARGIN_ALPHA * minTextSize;
                // Past half a step the neighbour becomes the selected entry.
                if (moveLength > step / 2 && currentSelected > 0) {
                    currentSelected--;
                    moveLength -= step;
                } else if (moveLength < -step / 2 && currentSelected < dataList.size() - 1) {
                    currentSelected++;
                    moveLength += step;
                }
                lastDownY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollTask != null) {
                    scrollTask.cancel();
                }
                scrollTask = new ScrollTimerTask(this, scrollHandler);
                timer.schedule(scrollTask, 0, 10);
                break;
        }
        return true;
    }
}

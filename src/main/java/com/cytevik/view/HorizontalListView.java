/*
 * Lays its children out in a row during onLayout. Each pass takes the offset from the Scroller or
 * nextX, clamps it to [0, maxX], drops children that would leave the width, adds adapter views at
 * either end until the width is covered, and places the children starting from displayOffset. A
 * fling starts the Scroller and requests layout, and while it runs each pass posts a
 * LayoutRequestRunnable for the next one. Children that scroll out are queued and given back to
 * the adapter as convertView. When dataChanged is set, the next pass rebuilds from the old offset.
 */
package com.cytevik.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A list that scrolls sideways. Only the children that fit in the width are kept; the ones that
 * scroll out are reused. leftViewIndex is the adapter position just left of the first child,
 * rightViewIndex the one just right of the last. nextX is the scroll offset the next layout pass
 * applies, currentX the offset already applied.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    ListAdapter adapter;
    int leftViewIndex = -1;
    int rightViewIndex = 0;
    int currentX;
    int nextX;
    /**
     * Unknown until the last item has been added, so until then scrolling right has no bound.
     */
    private int maxX = Integer.MAX_VALUE;
    /**
     * Left edge of the first child relative to the list's left edge; it is 0 or negative.
     */
    private int displayOffset = 0;
    Scroller scroller;
    private GestureDetector gesture;
    /**
     * Views that scrolled out, handed back to the adapter as convertView; views of different types
     * can mix here.
     */
    private Queue<View> removedViewQueue = new LinkedList<View>();
    OnItemSelectedListener onItemSelectedListener;
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;
    boolean dataChanged = false;
    private DataSetObserver dataObserver = new HorizontalListObserver(this);

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Synchronized like onLayout and the fling start, which share these fields. A new Scroller
     * drops any running fling.
     */
    private synchronized void initView() {
        leftViewIndex = -1;
        rightViewIndex = 0;
        displayOffset = 0;
        currentX = 0;
        nextX = 0;
        maxX = Integer.MAX_VALUE;
        scroller = new Scroller(getContext());
        gesture = new GestureDetector(getContext(), new HorizontalListGestureListener(this));
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        // Also passed to AdapterView so that its own item-click handling sees the listener.
        super.setOnItemClickListener(listener);
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View getSelectedView() {
        // No selection is kept, so there is no selected view and setSelection does nothing.
        return null;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = listAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Any adapter change, including null, clears the children and scroll state before the next
        // layout.
        reset();
    }

    synchronized void reset() {
        initView();
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * With a height that is not fixed, the list takes the height of its first item (none when
     * empty).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = getPaddingTop() + getPaddingBottom();
            if (adapter != null && adapter.getCount() > 0) {
                // View 0 is built without a convertView only to be measured; it is never added as
                // a child.
                View first = adapter.getView(0, null, this);
                first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height += first.getMeasuredHeight();
            }
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    private void addAndMeasureChild(View child, int viewPos) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            // Without params, a child wraps its width and fills the height.
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, viewPos, params, true);
        // Children are measured against the list's own size, so a child is never measured wider or
        // taller than the list.
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (dataChanged) {
            // Rebuilds every child at the same scroll offset.
            int oldCurrentX = currentX;
            // initView sets currentX and nextX to 0, which makes this pass see dx = -oldCurrentX.
            // With an offset of 300 and a width of 500, items from 0 are added until their right
            // edge passes 800, and they are placed from x -300.
            initView();
            removeAllViewsInLayout();
            nextX = oldCurrentX;
            dataChanged = false;
        }
        // While a fling runs, the scroller's current position replaces nextX.
        if (scroller.computeScrollOffset()) {
            nextX = scroller.getCurrX();
        }
        // At either end the fling is stopped so it does not keep pushing past the edge.
        if (nextX <= 0) {
            nextX = 0;
            scroller.forceFinished(true);
        }
        if (nextX >= maxX) {
            nextX = maxX;
            scroller.forceFinished(true);
        }

        // dx is how far children move on this pass: currentX 100 and nextX 150 give -50, a move 50
        // pixels to the left.
        int dx = currentX - nextX;
        removeNonVisibleItems(dx);
        // Order matters: removal and filling test edges with dx already added, and only
        // positionItems applies dx to displayOffset.
        fillList(dx);
        positionItems(dx);
        currentX = nextX;

        // While the fling lasts, another layout pass is queued after this one.
        if (!scroller.isFinished()) {
            post(new LayoutRequestRunnable(this));
        }
    }

    private void fillList(int dx) {
        int edge = 0;
        // With no children both edges start at 0, so filling begins at item 0 from the left.
        View child = getChildAt(getChildCount() - 1);
        if (child != null) {
            edge = child.getRight();
        }
        fillListRight(edge, dx);

        edge = 0;
        child = getChildAt(0);
        if (child != null) {
            edge = child.getLeft();
        }
        fillListLeft(edge, dx);
    }

    private void fillListRight(int rightEdge, int dx) {
        // The test uses the edge after the shift and also stops at the adapter's last item.
        while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
            View child = adapter.getView(rightViewIndex, removedViewQueue.poll(), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth();
            // Worked case: with currentX 0, the last item's right edge at 1200 and width 500, maxX
            // becomes 700.
            if (rightViewIndex == adapter.getCount() - 1) {
                // The last item is in: the scroll may go as far as showing its right edge.
                maxX = Math.max(currentX + rightEdge - getWidth(), 0);
            }
            rightViewIndex++;
        }
    }

    private void fillListLeft(int leftEdge, int dx) {
        // Stops at item 0. Each added child moves displayOffset left by its width, so the existing
        // children keep their places.
        while (leftEdge + dx > 0 && leftViewIndex >= 0) {
            View child = adapter.getView(leftViewIndex, removedViewQueue.poll(), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth();
            leftViewIndex--;
            displayOffset -= child.getMeasuredWidth();
        }
    }

    private void removeNonVisibleItems(int dx) {
        View child = getChildAt(0);
        // A child whose right edge would be at or left of 0 leaves the left side. displayOffset
        // grows by its width, so the next child takes its place as the first.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            removedViewQueue.offer(child);
            removeViewInLayout(child);
            leftViewIndex++;
            child = getChildAt(0);
        }

        child = getChildAt(getChildCount() - 1);
        // A child whose left edge would be at or past the width leaves the right side.
        // rightViewIndex is stepped back so that item is fetched again when scrolled back.
        while (child != null && child.getLeft() + dx >= getWidth()) {
            removedViewQueue.offer(child);
            removeViewInLayout(child);
            rightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(int dx) {
        if (getChildCount() > 0) {
            // displayOffset holds the shift left over from removals and additions, plus this
            // pass's movement.
            displayOffset += dx;
            int left = displayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                // Every child is placed at y 0 with its measured height, side by side with no
                // gaps.
                child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
                left += childWidth;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // The children get the event first, but the gesture detector sees every event too, and the
        // two results are ORed.
        handled |= gesture.onTouchEvent(ev);
        return handled;
    }

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        synchronized (this) {
            // Velocity is negated because a swipe to the right (positive) must lower the offset.
            // The range is 0 to maxX, and the lock is the same one onLayout holds.
            scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        }
        // The layout pass reads the scroller, so this request starts the motion.
        requestLayout();
        return true;
    }

    boolean onDown(MotionEvent e) {
        // Stops any fling, so touching the list halts the scroll.
        scroller.forceFinished(true);
        return true;
    }
}

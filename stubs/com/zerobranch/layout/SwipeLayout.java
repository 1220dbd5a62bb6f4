// Stand-in for zerobranch SwipeLayout (com.zerobranch.layout, not served): a FrameLayout whose top child slides to
// the left to show the views under it. Only the members the code calls, plus the touch handling that makes it work.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private boolean enabledSwipe = true;
    private boolean dragging;
    private float downX;
    private float startTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnabledSwipe(boolean enabled) {
        enabledSwipe = enabled;
        if (!enabled) {
            settle(0f);
        }
    }

    /** True while the top child is being dragged or stands open; taps on the row are then ignored. */
    public boolean j() {
        View dragged = draggedView();
        return dragging || (dragged != null && dragged.getTranslationX() != 0f);
    }

    /**
     * Always the last child is dragged. The XML attributes that zerobranch SwipeLayout reads to
     * pick its dragged, left and right items are not consulted here.
     */
    private View draggedView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the top child may move: the widest of the views under it. */
    private float maxOffset() {
        int max = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            max = Math.max(max, getChildAt(i).getWidth());
        }
        return max;
    }

    private void settle(float translation) {
        View dragged = draggedView();
        if (dragged != null) {
            dragged.animate().translationX(translation).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View dragged = draggedView();
        if (!enabledSwipe || dragged == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = dragged.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View dragged = draggedView();
        if (!enabledSwipe || dragged == null) {
            return super.onTouchEvent(event);
        }
        float limit = maxOffset();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = dragged.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = startTranslation + event.getX() - downX;
                // The offset is clamped between minus the widest underlying view and zero, so only
                // a leftward swipe opens the row, whereas the library also supports a right swipe
                // direction.
                dragged.setTranslationX(Math.max(-limit, Math.min(0f, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle(dragged.getTranslationX() < -limit / 2f ? -limit : 0f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

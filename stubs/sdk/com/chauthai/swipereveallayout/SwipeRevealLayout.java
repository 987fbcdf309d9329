// Stand-in for the SwipeRevealLayout widget (not served here): its first child lies at the right edge under its
// last child (the main view); dragging the main view left past half the first child's width opens the row to show
// it, dragging it back closes it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    interface OpenListener { void onOpenChanged(SwipeRevealLayout layout, boolean opened); }

    private final int touchSlop;
    private boolean opened;
    private float downX, downY, startTranslation;
    private boolean dragging;
    OpenListener openListener;

    public SwipeRevealLayout(Context context) { this(context, null); }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View main() { return getChildAt(getChildCount() - 1); }

    private int revealWidth() { return getChildCount() < 2 ? 0 : getChildAt(0).getWidth(); }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) return;
        View secondary = getChildAt(0);
        secondary.layout(getWidth() - secondary.getMeasuredWidth(), secondary.getTop(), getWidth(), secondary.getBottom());
        main().setTranslationX(opened ? -revealWidth() : 0);
    }

    public boolean isOpened() { return opened; }

    public void open(boolean animation) { setOpened(true, animation); }

    public void close(boolean animation) { setOpened(false, animation); }

    private void setOpened(boolean open, boolean animation) {
        if (getChildCount() < 2) return;
        float to = open ? -revealWidth() : 0;
        if (animation) main().animate().translationX(to).setDuration(200).start();
        else main().setTranslationX(to);
        if (opened != open) {
            opened = open;
            if (openListener != null) openListener.onOpenChanged(this, open);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            startTranslation = getChildCount() < 2 ? 0 : main().getTranslationX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - downX;
            dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY);
            if (dragging && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() < 2) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                main().setTranslationX(Math.max(-revealWidth(), Math.min(0, startTranslation + event.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Open or closed is decided only by how far the main view was dragged, past half
                // the revealed width. The library also opens or closes on a fast fling, whatever
                // the distance.
                setOpened(main().getTranslationX() < -revealWidth() / 2f, true);
                return true;
            default:
                return true;
        }
    }
}

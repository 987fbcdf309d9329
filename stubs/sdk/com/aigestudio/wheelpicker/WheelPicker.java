// Stand-in for the WheelPicker widget (not served here): a wheel of text rows; dragging it up or down turns it,
// and the row that ends in the middle is selected.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE_ROWS = 5;

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList<>();
    private OnWheelChangeListener listener;
    private int selected;
    private float downY;
    private int offset;

    public WheelPicker(Context context) { this(context, null); }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List getData() { return data; }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        requestLayout();
        invalidate();
    }

    public Typeface getTypeface() { return paint.getTypeface(); }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) { this.listener = listener; }

    private int rowHeight() { return (int) (paint.getTextSize() * 2); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) width = Math.max(width, paint.measureText(String.valueOf(item)));
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight() + rowHeight(), widthMeasureSpec),
                resolveSize(rowHeight() * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int row = rowHeight();
        float middle = getHeight() / 2f + offset;
        for (int i = 0; i < data.size(); i++) {
            float y = middle + (i - selected) * row;
            if (y < -row || y > getHeight() + row) continue;
            paint.setColor(i == selected && offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (listener != null) listener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = (int) (event.getY() - downY);
                if (listener != null) listener.onWheelScrolled(offset);
                invalidate();
                return true;
            // On release the wheel snaps straight to the nearest row, with no fling, and the state
            // jumps from dragging to idle. The library's wheel keeps turning after a fling and
            // reports a scrolling state in between.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int position = Math.max(0, Math.min(data.size() - 1, selected - Math.round((float) offset / rowHeight())));
                offset = 0;
                invalidate();
                if (listener != null) listener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                if (position != selected && position >= 0) {
                    selected = position;
                    if (listener != null) listener.onWheelSelected(position);
                }
                return true;
            default:
                return true;
        }
    }
}

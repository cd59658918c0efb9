// Stand-in for Android-PickerView's WheelView (not served), written from the app's calls: a
// vertical picker that draws its adapter's items around a centre row, scrolls and flings under the
// finger (or jumps to a tapped row), snaps to a row and reports that row's index.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    /** Scroll position in rows: 2.0 puts item 2 on the centre line. */
    private float position;

    private boolean cyclic = true;
    private boolean alphaGradient;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private int dividerColor = Color.LTGRAY;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18f * density());
        dividerPaint.setStrokeWidth(Math.max(1f, density()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- configuration ----

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The index set before (or kept from the previous adapter) stays; it is clamped on read.
        position = Math.round(position);
        if (!cyclic || count() == 0) {
            position = clampIndex(Math.round(position));
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        stopAnimation();
        position = currentItem;
        invalidate();
    }

    /** The index on the centre line, within the adapter's items when there is an adapter. */
    public int getCurrentItem() {
        int n = count();
        int index = Math.round(position);
        if (n == 0) {
            return Math.max(index, 0);
        }
        return cyclic ? Math.floorMod(index, n) : clampIndex(index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Size in dp of the item text. */
    public void setTextSize(float size) {
        textPaint.setTextSize(size * density());
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** Rows shown at once; an even count is raised by one so that a row sits on the centre. */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    /** Rows fade the further they are from the centre. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    // ---- measuring and drawing ----

    private float density() {
        return getContext().getResources().getDisplayMetrics().density;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampIndex(int index) {
        int n = count();
        if (n == 0) {
            return Math.max(index, 0);
        }
        return Math.max(0, Math.min(n - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        float widest = 0f;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, textPaint.measureText(label(i)));
        }
        int wantedWidth = (int) Math.ceil(widest + 2 * textPaint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * This stub shows every item through String.valueOf, whereas the library's WheelView shows the
     * picker text of items that implement its IPickerViewData and pads Integer items below ten to
     * two digits.
     */
    private String label(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : String.valueOf(item);
    }

    /**
     * Rows are drawn flat at even spacing in this stub, whereas the library's WheelView lays them
     * out as on a turning drum, squeezing each row vertically the further it sits from the centre
     * line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        dividerPaint.setColor(dividerColor);
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, dividerPaint);

        int n = count();
        if (n == 0 || rowHeight <= 0f) {
            return;
        }
        int half = (int) Math.ceil(getHeight() / rowHeight / 2f) + 1;
        int first = (int) Math.floor(position) - half;
        int last = (int) Math.ceil(position) + half;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int row = first; row <= last; row++) {
            int index;
            if (cyclic) {
                index = Math.floorMod(row, n);
            } else if (row < 0 || row >= n) {
                continue;
            } else {
                index = row;
            }
            float distance = row - position;
            float y = centerY + distance * rowHeight;
            boolean centre = Math.abs(distance) < 0.5f;
            textPaint.setColor(centre ? textColorCenter : textColorOut);
            if (alphaGradient) {
                float maxDistance = Math.max(1f, visibleCount / 2f);
                float fade = 1f - Math.min(1f, Math.abs(distance) / (maxDistance + 0.5f));
                textPaint.setAlpha((int) (255 * Math.max(0.15f, fade)));
            }
            canvas.drawText(label(index), centerX, y + baselineShift, textPaint);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return super.onTouchEvent(event);
        }
        float rowHeight = itemHeight();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    position -= (event.getY() - lastY) / rowHeight;
                    if (!cyclic) {
                        position = Math.max(-0.5f, Math.min(count() - 0.5f, position));
                    }
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                float target;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    // A fling carries on for about a third of a second's worth of its speed.
                    target = Math.round(position - velocity * 0.3f / rowHeight);
                } else {
                    // A tap on a row above or below the centre brings that row to the centre.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    target = Math.round(position) + Math.round((event.getY() - centerY) / rowHeight);
                    performClick();
                }
                releaseTracker();
                settleAt(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseTracker();
                settleAt(Math.round(position));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void settleAt(float target) {
        if (!cyclic) {
            target = clampIndex((int) target);
        }
        stopAnimation();
        final float end = target;
        long duration = (long) Math.min(600, 120 + 60 * Math.abs(end - position));
        animator = ValueAnimator.ofFloat(position, end);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    position = end;
                    onSettled();
                }
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void onSettled() {
        int n = count();
        if (cyclic && n > 0) {
            position = Math.floorMod(Math.round(position), n);
        }
        invalidate();
        // This stub calls the listener as soon as the wheel settles, whereas the library's
        // WheelView posts the call to run after a short delay.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}

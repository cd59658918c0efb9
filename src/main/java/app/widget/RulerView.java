/*
 * Draws a draggable tick ruler and keeps a float value snapped to the step grid between min and
 * max. setValue fixes the range and the value without notifying the listener. onTouchEvent turns
 * horizontal drags into step changes through snap and reports each one. onDraw paints only the
 * ticks that fit around the centre line.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler: ticks from min to max, one every step, with the value under the centre line.
 * Dragging moves the ruler and reports each value passed, rounded to the step.
 */
public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    /**
     * Labels fall on every tenth tick counted from min: with min 30 and step 0.5 they read 30, 35
     * and 40.
     */
    private static final int TICKS_PER_LABEL = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private float min;
    private float max = 100;
    private float step = 1;
    private float value;
    private float lastX;
    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 8 * density;
        paint.setStrokeWidth(density);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float value, float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.value = snap(value);
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private float snap(float v) {
        float clamped = Math.max(min, Math.min(max, v));
        // Clamps the value, then rounds it to the nearest multiple of step from min. With min 0,
        // step 0.5 and v 1.3, 1.3 / 0.5 = 2.6 rounds to 3, giving 1.5.
        return min + Math.round((clamped - min) / step) * step;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises the value. lastX moves only when the value changes, so
                // short moves add up until they pass half a tick: with 8 px ticks and step 1, a 5
                // px move gives 0.625 ticks, which rounds to one step.
                float ticks = (lastX - event.getX()) / tickSpacing;
                float next = snap(value + ticks * step);
                if (next != value) {
                    lastX = event.getX();
                    value = next;
                    invalidate();
                    if (listener != null) listener.onValueChange(value);
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        int h = getHeight();
        // These are the index of the tick under the centre, plus or minus the ticks that fit in
        // half the width, with one more at each edge.
        int first = Math.round((value - min) / step) - (int) (centre / tickSpacing) - 1;
        int last = Math.round((value - min) / step) + (int) (centre / tickSpacing) + 1;
        paint.setColor(Color.GRAY);
        // The loop starts no lower than index 0 (min) and allows half a step past max, so a last
        // tick that float rounding puts just above max is still drawn.
        for (int i = Math.max(0, first); i <= last && min + i * step <= max + step / 2; i++) {
            float x = centre + (min + i * step - value) / step * tickSpacing;
            boolean label = i % TICKS_PER_LABEL == 0;
            canvas.drawLine(x, 0, x, label ? h / 2f : h / 4f, paint);
            if (label) {
                float v = min + i * step;
                // Steps under 1 get labels with one decimal, such as 35.5; other steps get whole
                // numbers.
                canvas.drawText(step < 1 ? String.valueOf(Math.round(v * 10) / 10f) : String.valueOf(Math.round(v)),
                        x, h * 0.8f, paint);
            }
        }
        paint.setColor(Color.rgb(0xF9, 0x66, 0x23));
        canvas.drawLine(centre, 0, centre, h * 0.6f, paint);
    }
}

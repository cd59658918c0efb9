/*
 * Draws a ring split into three coloured arcs whose sweep angles come from deep, shallow and awake
 * sleep percentages. setSleepPercentageData turns each percentage into degrees and requests a
 * redraw. onDraw then paints a full background ring and lays the three arcs end to end, clockwise
 * from the 3 o'clock position. The ring's bounds come from the size stored by onMeasure.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torrono.commonui.R;
import com.torrono.commonui.utils.UIHelper;

public class SleepRingView extends View {

    private float deepSleepAngle; // 深睡角度
    private float shallowSleepAngle; // 浅睡角度
    private float soberSleepAngle; // 清醒角度
    /**
     * Last non-zero size seen by onMeasure; both stay 0 until a measure pass supplies both
     * dimensions.
     */
    private int viewWidth;
    private int viewHeight;

    public SleepRingView(Context context) {
        super(context);
    }

    public SleepRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleepRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // A zero size in either direction keeps the earlier values instead of shrinking the ring's
        // bounds to nothing.
        if (measuredHeight != 0 && measuredWidth != 0) {
            viewHeight = measuredHeight;
            viewWidth = measuredWidth;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRingView(canvas);
    }

    /**
     * Each percentage maps linearly onto the circle: 40 gives 40 * 0.01 * 360 = 144 degrees. The
     * three angles are not checked against each other, so the arcs close the ring exactly only
     * when the percentages add up to 100.
     */
    public void setSleepPercentageData(int deepSleepPercentageData, int shallowSleepPercentageData, int soberSleepPercentageData) {
        //计算角度
        deepSleepAngle = (float) (deepSleepPercentageData * 0.01 * 360);
        shallowSleepAngle = (float) (shallowSleepPercentageData * 0.01 * 360);
        soberSleepAngle = (float) (soberSleepPercentageData * 0.01 * 360);

        invalidate();
    }

    private void drawRingView(Canvas canvas) {
        int strokeWidth = UIHelper.dp2px(12f);
        //背景圆环
        Paint paintBack = new Paint();
        paintBack.setStrokeWidth(strokeWidth);
        paintBack.setStyle(Paint.Style.STROKE);
        paintBack.setAntiAlias(true);
        paintBack.setColor(getResources().getColor(R.color.Color_F8F8F8));


        //深睡圆弧
        Paint paintDeepSleep = new Paint();
        paintDeepSleep.setStrokeWidth(strokeWidth);
        paintDeepSleep.setStyle(Paint.Style.STROKE);
        paintDeepSleep.setAntiAlias(true);
        paintDeepSleep.setColor(getResources().getColor(R.color.color_9131f0));

        //浅睡圆弧
        Paint paintShallowSleep = new Paint();
        paintShallowSleep.setStrokeWidth(strokeWidth);
        paintShallowSleep.setStyle(Paint.Style.STROKE);
        paintShallowSleep.setAntiAlias(true);
        paintShallowSleep.setColor(getResources().getColor(R.color.color_ff00ff));

        //清醒圆弧
        Paint paintSoberSleep = new Paint();
        paintSoberSleep.setStrokeWidth(strokeWidth);
        paintSoberSleep.setStyle(Paint.Style.STROKE);
        paintSoberSleep.setAntiAlias(true);
        paintSoberSleep.setColor(getResources().getColor(R.color.color_ff7777));

        // Inset by half the stroke width on each side, because a stroke is centred on the arc
        // path. With a 36px stroke the path runs 18px in from each edge, so the ring stays inside
        // the view.
        RectF arcRectF = new RectF(strokeWidth / 2, strokeWidth / 2, viewWidth - strokeWidth / 2, viewHeight - strokeWidth / 2);

        canvas.drawArc(arcRectF, 0, 360, false, paintBack);
        // Each arc starts where the previous one ends: with 144 degrees deep and 180 shallow,
        // shallow spans 144 to 324 and awake starts at 324.
        canvas.drawArc(arcRectF, 0, deepSleepAngle, false, paintDeepSleep);
        canvas.drawArc(arcRectF, deepSleepAngle, shallowSleepAngle, false, paintShallowSleep);
        canvas.drawArc(arcRectF, deepSleepAngle + shallowSleepAngle, soberSleepAngle, false, paintSoberSleep);
    }
}

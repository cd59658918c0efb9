/*
 * Draws a circular step-progress ring with the current step count in the middle, a label above it
 * and the goal below it. setCurrentCount stores both counts as strings and picks the number's text
 * size from its length. It then animates the ring's sweep from 0 to the reached fraction of 360
 * degrees over three seconds. Each animation frame writes currentAngleLength and invalidates.
 * onDraw paints a full background ring, then the progress arc from 12 o'clock, then the three
 * texts placed around the vertical centre using the number's measured height.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.torrono.commonui.R;

public class StepProgressView extends View {
    //画笔宽度
    private final float borderWidth = 52;
    //起始角度，3点钟位置为零度
    private final float startAngle = -90;
    //最长角度
    private final float angleLength = 360;
    //圆弧长度需要的动画时间
    private final int animationLength = 3000;

    /**
     * Set by setTextSize, which setCurrentCount calls; it stays 0 before that.
     */
    private float numberTextSize = 0;
    private String stepNumber = "0";
    private String totalStepNum = "0";
    /**
     * Sweep of the progress arc in degrees, written on each animation frame and read by
     * drawArcRed.
     */
    private float currentAngleLength = 0;
    private ValueAnimator progressAnimator;

    public StepProgressView(Context context) {
        super(context);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepProgressView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centre = getWidth() / 2; //获取圆心的x坐标
        // Both sides of the bounds come from the width, so the ring is a circle sized by the width
        // alone. It is inset by the 52px stroke width, and because the stroke is centred on the
        // path, the ring's outer edge sits 26px inside the view.
        RectF oval = new RectF(borderWidth, borderWidth, centre * 2 - borderWidth, centre * 2 - borderWidth); //用于定义的圆弧的形状和大小的界限

        // 绘制黄色进度条
        drawArcYellow(canvas, oval);
        // 绘制白色进度条
        drawArcRed(canvas, oval);

        drawTextNumber(canvas, centre);

        drawTextStepString(canvas, centre);

        drawTextTopStepString(canvas, centre);
    }

    /**
     * 绘制黄色进度条
     */
    private void drawArcYellow(Canvas canvas, RectF oval) {
        Paint paintYellow = new Paint();
        //画笔颜色
        paintYellow.setColor(getResources().getColor(R.color.Color_ffc6a0));
        //画笔转弯处的形状
        paintYellow.setStrokeJoin(Paint.Join.ROUND);
        //设置结束端点的形状为圆型
        paintYellow.setStrokeCap(Paint.Cap.ROUND);
        //填充模式
        paintYellow.setStyle(Paint.Style.STROKE);
        paintYellow.setAntiAlias(true);
        //设置画笔宽度
        paintYellow.setStrokeWidth(borderWidth);

        //绘制黄色进度条
        canvas.drawArc(oval, startAngle, angleLength, false, paintYellow);
    }

    /**
     * 绘制白色进度条
     */
    private void drawArcRed(Canvas canvas, RectF oval) {

        Paint paintRed = new Paint();
        //画笔转弯处的形状
        paintRed.setStrokeJoin(Paint.Join.ROUND);
        //设置结束端点的形状为圆型
        paintRed.setStrokeCap(Paint.Cap.ROUND);
        paintRed.setStyle(Paint.Style.STROKE);
        paintRed.setAntiAlias(true);
        paintRed.setStrokeWidth(borderWidth);

        paintRed.setColor(getResources().getColor(R.color.White));

        //绘制白色进度条
        canvas.drawArc(oval, startAngle, currentAngleLength, false, paintRed);
    }

    /**
     * 绘制当前步数步数字符串
     */
    private void drawTextNumber(Canvas canvas, float centre) {
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setTextSize(numberTextSize);
        //设置字体
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        paint.setTypeface(font);
        paint.setColor(getResources().getColor(R.color.White));

        Rect bounds = new Rect();
        paint.getTextBounds(stepNumber, 0, stepNumber.length(), bounds);
        // A baseline at half the height plus half the digits' height centres the number
        // vertically.
        canvas.drawText(stepNumber, centre, getHeight() / 2 + (bounds.height() / 2), paint); //设置进度字的显示位置
    }

    private void drawTextStepString(Canvas canvas, float centre) {
        Paint paint = new Paint();
        paint.setTextSize(dipToPx(10));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.Color_ffeee6));

        String text = totalStepNum;
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Placed below the middle by this text's own height plus the number's height from
        // getFontHeight, so it sits under the number.
        canvas.drawText(text, centre, (getHeight() / 2) + bounds.height() + getFontHeight(numberTextSize), paint);
    }

    private void drawTextTopStepString(Canvas canvas, float centre) {
        Paint paint = new Paint();
        paint.setTextSize(dipToPx(10));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.Color_ffeee6));

        String text = getResources().getString(R.string.MyStep);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // A baseline one number height above the middle puts this label just above the number's
        // top.
        canvas.drawText(text, centre, (getHeight() / 2) - getFontHeight(numberTextSize), paint);
    }

    /**
     * 获取字体高度
     */
    public int getFontHeight(float fontSize) {
        // Measures the currently shown stepNumber at the given size, so the offsets above and
        // below follow the digits actually drawn.
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Rect bounds = new Rect();
        paint.getTextBounds(stepNumber, 0, stepNumber.length(), bounds);
        return bounds.height();
    }

    /**
     * 根据手机分辨率从DP转成PX
     */
    private int dipToPx(float dpValue) {
        final float scale = this.getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + (dpValue >= 0 ? 1 : -1) * 0.5f); //四舍五入取整
    }

    public void setCurrentCount(int totalCount, int currentCount) {
        stepNumber = currentCount + "";
        totalStepNum = totalCount + "";
        setTextSize(currentCount);

        // 计算夹角的度数
        float angle = 0;
        // A goal of 0 or less gives an empty ring instead of a division by zero.
        if (totalCount <= 0) {
            angle = 0;
        } else {
            // The float cast avoids integer division, which would give 0 for any count below the
            // goal. Above the goal the fraction is capped at 1, so 6000 of 8000 steps gives 0.75 *
            // 360 = 270 degrees and 9000 of 8000 gives 360.
            angle = (float) currentCount / totalCount;
        }
        angle = angle > 1 ? 1 : angle;
        // 设置当前圆弧夹角的度数
        setAnimation(0, angle * angleLength, animationLength);
    }

    /**
     * 设置差值动画以及动画时长
     *
     * @param last  起始值
     * @param current 结束值
     * @param length 动画时间长度
     */
    private void setAnimation(float last, float current, int length) {
        // Cancelling the running animator first stops two animators from writing
        // currentAngleLength at once; each new count restarts the sweep from 0.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(last, current);
        progressAnimator = valueAnimator;
        //设置动画时长
        valueAnimator.setDuration(length);
        valueAnimator.setTarget(currentAngleLength);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the interpolated angle and invalidates, so onDraw redraws the
                // arc at that sweep.
                currentAngleLength = (float) animation.getAnimatedValue();
                invalidate();//重新绘制界面
            }
        });
        valueAnimator.start();
    }

    /**
     * 控制字体大小
     */
    public void setTextSize(int step) {
        // The length counts characters, including a minus sign: 12345 has 5 and gets dipToPx(14).
        // Up to 4 characters gets 18, 7 or 8 gets 12, and anything longer gets 10.
        int length = String.valueOf(step).length();
        if (length <= 4) {
            numberTextSize = dipToPx(18);
        } else if (length <= 6) {
            numberTextSize = dipToPx(14);
        } else if (length <= 8) {
            numberTextSize = dipToPx(12);
        } else {
            numberTextSize = dipToPx(10);
        }
    }
}

/*
 * Draws a square dial with two progress rings on one center: a background arc and ring B cover a
 * span that leaves a gap of openAngle degrees centered at the bottom, while ring A starts at the
 * top and can cover the whole circle. The constructor reads colors, ring width, gap and dot flag
 * from layout attributes, then builds the paints and the two animators. The progress setters clamp
 * to 0..100 and start a 500 ms linear animation whose callback writes mProgressA or mProgressB and
 * invalidates, and onDraw reads those fields to paint the arcs and, if enabled, a white dot at the
 * end of ring A.
 */
package app.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.torrono.commonui.R;

/**
 * 单圆心的双进度圆
 */
public class CircleProgressBar extends View {
    /**
     * Half of the measured side, set in onMeasure; drawPoint uses it as both center x and center y
     * because the view is measured square.
     */
    private int centerX;
    private final int maxValue = 100; //最大进度
    /**
     * Shown progress of ring A, in 0..maxValue when it comes from animatorA; setProgressANoAnima
     * writes it directly.
     */
    public int mProgressA = 0;
    public int mProgressB = 0;

    private int circleWidth; //圆的宽度
    /**
     * Width in degrees of the gap at the bottom. The background and B arcs cover 360 - openAngle.
     */
    private int openAngle = 120; //圆的开口角度大小

    private boolean showSmallPoint;//是否要显示A的圆点

    public ValueAnimator animatorA;
    public ValueAnimator animatorB;

    private final Paint circlePaint;//画笔
    private final Paint mPointPaint;//画笔

    private int bgColor;//背景圆圈
    private int progressAColor;//进度圈a色
    private int progressBColor;//进度圈b色

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The index loop visits only attributes present in the layout, so an absent one keeps its
        // field's initial value (0 for colors and width, 120 for openAngle, false for the dot);
        // the defaults passed to the getters apply only to present attributes.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CircleProgressBar, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.CircleProgressBar_circleBgColor) { //背景颜色
                bgColor = a.getColor(attr, Color.LTGRAY);
            } else if (attr == R.styleable.CircleProgressBar_circleProgressAColor) { //进度条A颜色
                progressAColor = a.getColor(attr, Color.BLUE);
            } else if (attr == R.styleable.CircleProgressBar_circleProgressBColor) { //进度条B颜色
                progressBColor = a.getColor(attr, Color.BLUE);
            } else if (attr == R.styleable.CircleProgressBar_circleWidth) { //圆环宽度
                circleWidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6, getResources()
                                .getDisplayMetrics()));
            } else if (attr == R.styleable.CircleProgressBar_openAngle) { //圆环开口角度,默认120
                openAngle = a.getInteger(attr, 120);
            } else if (attr == R.styleable.CircleProgressBar_showSmallPoint) { //是否要显示A的圆点
                showSmallPoint = a.getBoolean(attr, false);
            }
        }
        a.recycle();

        // The paints are built after the attribute loop so that a circleWidth from the layout
        // already sets the stroke width.
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);            //抗锯齿
        circlePaint.setDither(true);               //防抖动
        circlePaint.setStrokeWidth(circleWidth);   //画笔宽度
        circlePaint.setStyle(Paint.Style.STROKE);  //画笔风格
        circlePaint.setStrokeCap(Paint.Cap.ROUND);  //画笔风格

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);  //抗锯齿
        mPointPaint.setDither(true);  //防抖动
        mPointPaint.setStrokeWidth(circleWidth / 2F); //画笔宽度
        mPointPaint.setStyle(Paint.Style.FILL);  //画笔风格
        mPointPaint.setStrokeCap(Paint.Cap.ROUND);  //画笔风格
        mPointPaint.setColor(Color.WHITE);  //画笔

        initAnimator();
    }

    /**
     * The values given to ofInt are replaced by setIntValues before every start. An int animation
     * repeats a value across several frames, so each listener invalidates only when the value
     * really changes.
     */
    public void initAnimator() {
        animatorA = ValueAnimator.ofInt(maxValue);
        animatorA.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mProgressA == (int) animation.getAnimatedValue()) {
                    return;
                }
                mProgressA = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animatorA.setInterpolator(new LinearInterpolator());
        animatorA.setDuration(500);

        animatorB = ValueAnimator.ofInt(maxValue);
        animatorB.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mProgressB == (int) animation.getAnimatedValue()) {
                    return;
                }
                mProgressB = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animatorB.setInterpolator(new LinearInterpolator());
        animatorB.setDuration(500);
    }

    //设置宽高值
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Spec sizes are used whatever their mode, so the side is the smaller offered size: 300 by
        // 200 gives a 200 by 200 view and centerX 100.
        setMeasuredDimension(Math.min(specWidth, specHeight), Math.min(specWidth, specHeight)); //为了是正方形,设置宽高一致

        centerX = Math.min(specWidth, specHeight) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int centre = getWidth() / 2; //获取圆心的x坐标
        // The radius is pulled in by half the stroke so the ring stays inside the view: width 200
        // and circleWidth 12 give centre 100 and radius 94.
        int radius = centre - circleWidth / 2;//半径

        //画圆圈
        drawCircle(canvas, centre, radius);
        //画当前的点
        drawPoint(canvas, radius);
    }

    private void drawCircle(Canvas canvas, int centre, int radius) {
        /**
         * 画圆弧 ，画圆环的方式实现
         */
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius); //用于定义的圆弧的形状和大小的界限
        // Canvas angles run clockwise from three o'clock, so 90 points down; with openAngle 120
        // the arc starts at 150 and sweeps 240 degrees to 30, leaving the gap centered on the
        // bottom.
        int startAngle=openAngle / 2 + 90;//起始角度
        circlePaint.setColor(bgColor);
        //背景
        canvas.drawArc(oval, startAngle, 360 - openAngle, false, circlePaint);
        //进度B
        circlePaint.setColor(progressBColor);
        // Ring B scales the same span with integer arithmetic: progress 50 gives 50 * 240 / 100 =
        // 120 degrees.
        canvas.drawArc(oval, startAngle, mProgressB * (360 - openAngle) / maxValue, false, circlePaint);

        //进度A
        circlePaint.setColor(progressAColor);
        // Ring A starts at the top (270) and scales the full circle, so 25 sweeps 90 degrees to
        // three o'clock; it is drawn last and lies over ring B.
        canvas.drawArc(oval, 270, mProgressA * 360 / maxValue, false, circlePaint);

    }

    /**
     * Every branch reduces to x = centerX + radius * sin(angle), y = centerX - radius *
     * cos(angle), clockwise from the top; progress 25 gives angle 90 and the point (centerX +
     * radius, centerX). Progress 0 uses 3 degrees so the dot sits just right of the top, and an
     * angle above 360 matches no branch and leaves the dot at (0, 0).
     */
    private void drawPoint(Canvas canvas, int radius) {//画绘制圆点
        if (showSmallPoint) {
            int angle;
            if (mProgressA == 0) {
                angle = 3;
            } else {
                angle = 360 * mProgressA / maxValue;
            }
            int x = 0;
            int y = 0;
            if (angle > 0 && angle <= 90) {
                double angleHu = Math.toRadians(270 - angle); //角度转弧度
                x = centerX - (int) (radius * Math.cos(angleHu));
                y = centerX + (int) (radius * Math.sin(angleHu));
            } else if (angle > 90 && angle <= 180) {
                double angleHu = Math.toRadians(90 + angle); //角度转弧度
                x = centerX - (int) (radius * Math.cos(angleHu));
                y = centerX - (int) (radius * Math.sin(angleHu));
            } else if (angle > 180 && angle <= 270) {
                double angleHu = Math.toRadians(angle); //角度转弧度
                x = centerX + (int) (radius * Math.sin(angleHu));
                y = centerX - (int) (radius * Math.cos(angleHu));
            } else if (angle > 270 && angle <= 360) {
                double angleHu = Math.toRadians(angle - 90); //角度转弧度
                x = centerX + (int) (radius * Math.cos(angleHu));
                y = centerX + (int) (radius * Math.sin(angleHu));
            }
            canvas.drawCircle(x, y, 8, mPointPaint);
        }
    }

    /**
     * 设置宽度  单位dp
     */
    public void setCircleWidth(int width) {
        // The width is given in dp and converted to pixels with the display density; only
        // circlePaint is updated.
        circleWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, width, getResources()
                        .getDisplayMetrics());
        circlePaint.setStrokeWidth(circleWidth);
        invalidate();
    }

    /**
     * 设置背景颜色
     */
    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    /**
     * 设置进度條颜色
     */
    public void setProgressAColor(int color) {
        progressAColor = color;
        invalidate();
    }

    public void setProgressBColor(int color) {
        progressBColor = color;
        invalidate();
    }

    public void setProgressColor(int colorA,int colorB) {
        progressAColor = colorA;
        progressBColor = colorB;
        invalidate();
    }

    /**
     * 设置进度值，单位为%
     */
    public void setProgress(int progressA, int progressB) {
        setProgressA(progressA);
        setProgressB(progressB);
    }

    /**
     * 设置进度值
     */
    public void setProgressA(int progress) {
        // With maxValue 100 the scaling leaves the percent unchanged; the clamp turns 130 into 100
        // and -5 into 0.
        progress = progress * maxValue / 100;
        if (progress < 0) progress = 0;
        if (progress > maxValue) progress = maxValue;
        // The animation runs from the value currently shown, so a call made mid-animation
        // continues from where ring A is.
        animatorA.setIntValues(mProgressA, progress);
        animatorA.start();
    }

    /**
     * Sets ring A at once with no clamping and without stopping animatorA, so a running animation
     * overwrites the value on its next frame.
     */
    public void setProgressANoAnima(int progress) {
        progress = progress * maxValue / 100;
        mProgressA = progress;
        invalidate();
    }

    /**
     * 设置进度值
     */
    public void setProgressB(int progress) {
        progress = progress * maxValue / 100;
        if (progress < 0) progress = 0;
        if (progress > maxValue) progress = maxValue;
        animatorB.setIntValues(mProgressB, progress);
        animatorB.start();
    }
}

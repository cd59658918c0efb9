/*
 * Draws a ring of 60 radial ticks and colors those within progress percent of the circle,
 * clockwise from the top, with colorShow and the rest with colorHide. onMeasure makes the view
 * square from its width and stores the size that onDraw uses for center and radius; setProgress
 * stores the value and redraws.
 */
package app.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.torrono.commonui.R;

/**
 * 刻度盘
 */

public class TickDialView extends View {

    private int lineWidth = 10;//刻度宽度
    private int lineHeight = 40;//刻度长度

    private Paint progressPaint = new Paint();

    private int colorShow;
    private int colorHide;

    private int mWidth;//view宽度
    private int mHeight;

    private int progress;

    public TickDialView(Context context) {
        this(context, null);
    }

    public TickDialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickDialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressPaint.setAntiAlias(true);  //抗锯齿
        progressPaint.setDither(true);  //防抖动
        progressPaint.setStrokeWidth(lineWidth); //画笔宽度，即刻度宽度
        progressPaint.setStyle(Paint.Style.STROKE);  //画笔风格
        progressPaint.setStrokeCap(Paint.Cap.ROUND);  //画笔风格
        colorShow = getResources().getColor(R.color.color_00bbff);
        colorHide = getResources().getColor(R.color.Color_CCCCCC);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int width = getMeasuredWidth();

        // The height spec is replaced by the width spec, so the side always comes from the width.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec); //最终调用setMeasuredDimension确定视图的大小

        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        // A pass that yields zero keeps the size from the last non-zero pass.
        if (width != 0 && height != 0) {
            mWidth = width;
            mHeight = height;
        }

        Log.e("TickDialView", "onMeasure:width = " + width + "    height = " + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        float[] centerPoint = {mWidth / 2F, mHeight / 2F};

        // 根据总刻度数计算每个刻度之间的度数
        int carvingNum = 60;
        // 360 / 60 divides exactly, giving 6 degrees per tick.
        float carvingAngle = (float) (360 / carvingNum);

        float mRadius = centerPoint[0] - 10;//半径
        for (int i = 0; i < carvingNum; i++) {
            float angle = carvingAngle * i;
            // angleAll is progress percent of 360 degrees: 50 gives 180, so ticks 0 to 29 are
            // shown and tick 30 at 180 is not. Progress is not clamped, so above 100 all ticks
            // show and below 0 none.
            float angleAll = (carvingNum * carvingAngle * progress / 100);
            // Subtracting 90 puts tick 0 at the top, and with y growing downward the ticks advance
            // clockwise; each one runs lineHeight inward from mRadius.
            int x0 = (int) (centerPoint[0] + (mRadius - lineHeight) * Math.cos(Math.toRadians(angle - 90)));
            int y0 = (int) (centerPoint[1] + (mRadius - lineHeight) * Math.sin(Math.toRadians(angle - 90)));
            int x1 = (int) (centerPoint[0] + (mRadius) * Math.cos(Math.toRadians(angle - 90)));
            int y1 = (int) (centerPoint[1] + (mRadius) * Math.sin(Math.toRadians(angle - 90)));

            progressPaint.setColor((angleAll > angle) ? colorShow : colorHide);
            canvas.drawLine(x0, y0, x1, y1, progressPaint);
        }
    }

    /**  设置进度 */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate(); //重新绘制
    }

    public int getProgress() {
        return progress;
    }
}

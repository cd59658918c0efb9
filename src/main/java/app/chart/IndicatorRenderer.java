/*
 * Draws a chart's touch indicator: a thin vertical line at the chosen x, and a filled band along
 * the bottom with a curved bump and a white dot over x. The paints are built once and reused, and
 * every position comes from each call's arguments.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.torrono.commonui.utils.UIHelper;

/**
 * 折线图当前数据点对应的指示器绘制类
 */
public class IndicatorRenderer {

    private final float mIndicatorHeight = UIHelper.dp2px(28);
    private final float mIndicatorRadius = UIHelper.dp2px(10);

    private final Paint mPaintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);//指示器线
    private final Paint mPaintBigRound;//指示器圆点
    private final Paint mPaintIndicatorBg;//指示器悬浮背景

    public IndicatorRenderer() {
        mPaintIndicator.setColor(Color.parseColor("#1E000000"));
        mPaintIndicator.setStrokeWidth(1);

        mPaintBigRound = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBigRound.setColor(Color.WHITE);
        mPaintBigRound.setStyle(Paint.Style.FILL);

        mPaintIndicatorBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintIndicatorBg.setStyle(Paint.Style.FILL);
        mPaintIndicatorBg.setStrokeWidth(UIHelper.dp2px(1));
        mPaintIndicatorBg.setColor(Color.parseColor("#f1f3f5"));

    }

    /**
     * 绘制指示器线
     */
    public void drawIndicatorLine(Canvas canvas, float height, float y, float x) {
        canvas.drawLine(x, height, x, y, mPaintIndicator);
    }

    /**
     * 绘制指示器圆点
     */
    public void drawIndicatorCircle(Canvas canvas, float height, float width, float x) {
        // Top of the band: the indicator height less 4, e.g. 28 - 4 = 24 dp2px units above height.
        float top = height - mIndicatorHeight + UIHelper.dp2px(4);
        Path path = new Path();
        path.moveTo(0, top);
        float offset = UIHelper.dp2px(12);
        path.lineTo(x - offset, top);
        // With the ends 12 either side of x and the control point 16 above top, the curve peaks at
        // half that, 8 above top, right over x.
        path.quadTo(x, top - UIHelper.dp2px(16), offset + x, top);//二阶贝塞尔曲线
        path.lineTo(width, top);
        path.lineTo(width, height);
        path.lineTo(0, height);
        canvas.drawPath(path, mPaintIndicatorBg);
        // Drawn after the band so the dot lies on top of it; its centre is 28 - 10 = 18 above
        // height, so it spans 28 to 8 above the bottom.
        canvas.drawCircle(x, height - mIndicatorHeight + mIndicatorRadius, mIndicatorRadius, mPaintBigRound);
    }

    public void setIndicatorColor(int color) {
        mPaintIndicator.setColor(color);
    }
}

/*
 * Draws a row of rounded vertical bars, each a bordered light track with a fill rising from the
 * bottom in proportion to one data value. Bar width and count come from XML attributes. setData
 * stores the values and tracks the largest of them. onDraw spreads the bars evenly across the
 * measured width and scales each fill against that largest value.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.torrono.commonui.R;

import java.util.List;

public class StepBarView extends View {
    private Paint mPaintBar;
    private List<Float> dataList;

    public float mWidth;
    public float mHeight;

    /**
     * Read from the StepBarView styleable; getDimension returns pixels, and the fallbacks are 13
     * for the width and 24 for the count.
     */
    public final float barWidth;
    private final int barCount;
    private final float lineWidth = 1;//柱子的边框+背景色 框的宽度

    /**
     * Scale for the fill heights: the largest value passed to setData, or 100 while it is still 0.
     */
    private float maxData;//数据的最大值
    /**
     * Loaded lazily on the first draw, with 0 meaning the colour has not been loaded yet.
     */
    private int color_1890ff;
    private int color_eeeeee;
    private int color_f8f8f8;

    public StepBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StepBarView, 0, 0);
        barWidth = a.getDimension(R.styleable.StepBarView_barWidth, 13);
        barCount = a.getInt(R.styleable.StepBarView_barCount, 24);
        a.recycle();
        Log.e("StepBarView", "barWidth = " + barWidth + "    barCount = " + barCount);
        mPaintBar = new Paint();
        mPaintBar.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        if (viewWidth != 0 && viewHeight != 0) {
            mWidth = viewWidth;
            mHeight = viewHeight;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shares the leftover width evenly between the gaps, so the first bar starts at 0 and the
        // last ends at mWidth. For example, 480px with 24 bars of 13px leaves 168px over 23 gaps,
        // about 7.3px each.
        float lineSpace = (mWidth - barWidth * barCount) / (barCount - 1);
        if (color_f8f8f8 == 0) {
            color_f8f8f8 = getResources().getColor(R.color.Color_F8F8F8);
        }
        if (color_eeeeee == 0) {
            color_eeeeee = getResources().getColor(R.color.Color_eeeeee);
        }
        if (color_1890ff == 0) {
            color_1890ff = getResources().getColor(R.color.Color_1890ff);
        }
        for (int i = 0; i < barCount; i++) {
            float left = i * (barWidth + lineSpace);

            //绘制灰色边框与浅色背景
            mPaintBar.setColor(color_eeeeee);
            // Drawing the grey rectangle and then the light one inset by lineWidth leaves a 1px
            // grey border around each track.
            RectF outerRectF = new RectF(left, 0, barWidth + left, mHeight);
            canvas.drawRoundRect(outerRectF, barWidth, barWidth, mPaintBar);
            mPaintBar.setColor(color_f8f8f8);
            RectF innerRectF = new RectF(left + lineWidth, lineWidth, barWidth + left - lineWidth, mHeight - lineWidth);
            canvas.drawRoundRect(innerRectF, barWidth, barWidth, mPaintBar);

            //绘制蓝色实际记录柱子
            float data = dataList != null && dataList.size() > i ? dataList.get(i) : 0;
            // A bar with no matching entry in dataList gets 0, so its fill top lands at mHeight
            // and nothing visible is drawn.
            if (maxData == 0) {
                maxData = 100f;
            }

            // The fill's top is measured down from the top edge: with maxData 500, data 125 and
            // height 200, (500 - 125) / 500 * 200 = 150, so the fill covers the bottom 50px.
            float yRectTop = (maxData - data) / maxData * mHeight;

            RectF rectF = new RectF(left, yRectTop, barWidth + left, mHeight);
            mPaintBar.setColor(color_1890ff);
            canvas.drawRoundRect(rectF, barWidth, barWidth, mPaintBar);
        }
    }

    /**
     * dataList must not be null. maxData is never reset here, so it holds the largest value seen
     * across all calls. The method does not call invalidate, so new values appear on the next
     * draw.
     */
    public void setData(List<Float> dataList) {
        this.dataList = dataList;
        for (Float value : dataList) {
            if (maxData == 0 || value > maxData) {
                maxData = value;
            }
        }
    }
}

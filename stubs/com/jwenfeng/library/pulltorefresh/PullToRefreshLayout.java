// Stand-in for PullToRefresh (com.jwenfeng.library:pulltorefresh, not served), written from the
// app's calls. A FrameLayout around one scrolling child: dragging down when the child is at its
// top (or up when it is at its bottom) moves the child with the finger; let go past the
// threshold, the child stays pulled and the listener's refresh() (or loadMore()) is called until
// the app calls finishRefresh() (or finishLoadMore()); short of it, the child springs back.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING_MORE = 2;

    private BaseRefreshListener refreshListener;
    private final int touchSlop;
    private final float threshold;
    private float downY;
    private boolean dragging;
    private int state = IDLE;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void finishRefresh() {
        if (state == REFRESHING) settle(IDLE);
    }

    public void finishLoadMore() {
        if (state == LOADING_MORE) settle(IDLE);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null || state != IDLE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && !child.canScrollVertically(-1))
                        || (dy < -touchSlop && !child.canScrollVertically(1))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null || state != IDLE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                child.setTranslationY((ev.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float offset = child.getTranslationY();
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= threshold) {
                    settle(REFRESHING);
                    if (refreshListener != null) refreshListener.refresh();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset <= -threshold) {
                    settle(LOADING_MORE);
                    if (refreshListener != null) refreshListener.loadMore();
                } else {
                    settle(IDLE);
                }
                return true;
            default:
                return false;
        }
    }

    private void settle(int newState) {
        state = newState;
        View child = content();
        if (child == null) return;
        // Here the child is only moved by the threshold and the gap it leaves stays blank, unlike
        // the library, whose layout shows its header or footer view there while refreshing or
        // loading more.
        float target = newState == REFRESHING ? threshold : newState == LOADING_MORE ? -threshold : 0;
        child.animate().translationY(target).setDuration(200).start();
    }
}

package app.chart;

import android.view.MotionEvent;

public class VerticalScrollDetector {

    private float preX, preY;

    public boolean onTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            preX = x;
            preY = y;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = x - preX;
            float dy = y - preY;
            // Only a vertical move over 10px in one event that also beats the size of dx returns
            // false. The baseline resets on every move.
            if (Math.abs(dy) > 10 && Math.abs(dy) > Math.abs(dx)) {//上下滑动了
                preX = x;
                preY = y;
                return false;
            }
            preX = x;
            preY = y;
        }
        return true;
    }
}

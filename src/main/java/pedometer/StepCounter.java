/*
 * Turns the cumulative step-counter total into a session count: firstStep is the last total seen
 * and each positive rise is added to counterStep. While isRunning is false every event only moves
 * the baseline, so those steps are not counted.
 */
package pedometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

//计步的传感器
class StepCounter implements SensorEventListener {
    private int firstStep = 0;
    private int counterStep = 0;
    private boolean isRunning = true;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Sensor.TYPE_STEP_COUNTER (19) reports a running total, so only the
        // increase between readings is added.
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int totalSteps = (int) event.values[0];
            if (firstStep == 0 || isRunning == false) {//第一步为0或未在计步
                firstStep = totalSteps;//第一步为当前总步数
            }
            // Baseline 1000 and a reading of 1012 add 12 and move the baseline to 1012; a drop in
            // the total adds nothing and keeps the old baseline.
            if (totalSteps - firstStep > 0) {
                counterStep += totalSteps - firstStep; //这次的步数增加的步数
                firstStep = totalSteps;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 获取当前的步数
     */
    public int getCurrentStep() {
        return counterStep;
    }

    public void setCounterStep(int step) {
        counterStep = step;
    }

    public boolean isRunning() {
        return isRunning;
    }

    //设置是否算步
    public void setRunning(boolean running) {
        isRunning = running;
    }

    /**
     * 停止计步并清空数值
     */
    public void resetData() {
        // Counting stays off after a reset until setRunning(true).
        isRunning = false;
        firstStep = 0;
        counterStep = 0;
    }
}

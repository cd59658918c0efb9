package app.chart;

import com.torrono.commonui.chart.data.ScaleLabel;

/** Scale labels of the sport charts, placed at a value with their own text. */
public final class SportChartLabels {

    private SportChartLabels() {
    }

    public static class SportScaleLabel extends ScaleLabel {

        public SportScaleLabel(float value) {
            super(value);
        }

        public SportScaleLabel(float value, String text) {
            super(value, text);
        }
    }
}

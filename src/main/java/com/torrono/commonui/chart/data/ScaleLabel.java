package com.torrono.commonui.chart.data;

import java.util.Locale;

/** A scale mark at value, shown as text (by default the value: 60 or 11.4). */
public class ScaleLabel {

    private final float value;
    private final String text;

    public ScaleLabel(float value) {
        this(value, format(value));
    }

    public ScaleLabel(float value, String text) {
        this.value = value;
        this.text = text;
    }

    public float getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    /** Whole values without decimals, others with one: 60 -> "60", 11.4 -> "11.4". */
    public static String format(float value) {
        if (value == Math.round(value)) {
            return String.valueOf(Math.round(value));
        }
        return String.format(Locale.ENGLISH, "%.1f", value);
    }
}

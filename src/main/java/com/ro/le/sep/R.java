package com.ro.le.sep;

/**
 * R of the com.ro.le.sep package (the step service's notification), in the shared id space of the
 * app's other R classes.
 */
public final class R {
    public static final class drawable {
        public static final int ic_sport_continue = 2131231129;
        public static final int ic_sport_pause = 2131231180;
    }
    public static final class id {
        public static final int btn = 2131361792;
        public static final int distance = 2131361793;
        public static final int distance_unit = 2131362200;
        public static final int duration = 2131361794;
        public static final int kcal = 2131361795;
        public static final int rl_step_notify_root = 2131362965;
    }
    public static final class layout {
        public static final int layout_notification_hw_view = 2131558400;
        public static final int layout_notification_view = 2131558401;
    }
    public static final class mipmap {
        public static final int iv_launch = 2131689516;
    }
    public static final class string {
        public static final int KM = 2131886310;
        public static final int content_notification_bar = 2131886575;
        public static final int mile = 2131887007;
        public static final int title_notification_bar = 2131886576;
    }
}

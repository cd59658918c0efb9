package com.le.ec.rrd;

public final class R {
    private R() {
    }
}

package com.torrono.common;

public final class R {
    private R() {
    }
}

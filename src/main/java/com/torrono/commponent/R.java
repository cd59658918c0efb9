package com.torrono.commponent;

public final class R {
    private R() {
    }
}

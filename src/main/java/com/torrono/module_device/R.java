package com.torrono.module_device;

public final class R {

    private R() {
    }
}

package com.dalnotec.core;

public final class R {
    private R() {
    }
}

package com.brimebex.thebroguide;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

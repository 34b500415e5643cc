package com.galbelix.flappyBird;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

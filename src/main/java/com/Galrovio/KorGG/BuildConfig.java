package com.Galrovio.KorGG;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

package com.brasaza.picsgridcollagemaker;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

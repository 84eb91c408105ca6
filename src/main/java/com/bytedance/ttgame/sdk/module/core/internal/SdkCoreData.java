/*
 * Holds one application Context for the whole process in a single instance built when the class
 * loads. The app must set it before any code reads it through getInstance().getAppContext(), which
 * returns null until then.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * The SDK's core data for the process; the app sets its context here at its start.
 */
public class SdkCoreData {

    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }
}

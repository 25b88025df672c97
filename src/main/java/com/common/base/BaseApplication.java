/*
 * Stores the running Application in a static field during onCreate for Utils.getContext;
 * getInstance gives null until then.
 */
package com.common.base;

import android.app.Application;

/**
 * Description:应用，Utils.getContext() 由它提供
 */
public class BaseApplication extends Application {

    private static BaseApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static BaseApplication getInstance() {
        return mInstance;
    }
}

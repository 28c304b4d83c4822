/*
 * Installs a crash handler as the process-wide default uncaught-exception handler, and stores the
 * previous default handler on it, once the base class has done its injection.
 */
package com.valrera.petpal;

import androidx.lifecycle.LifecycleObserver;

import unnamed.CrashHandler;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class PetPalApplication extends Hilt_PetPalApplication implements LifecycleObserver {
    @Override
    public void onCreate() {
        // Must come first: the base onCreate runs the injection, which the rest of this method
        // relies on.
        super.onCreate();

        CrashHandler crashHandler = new CrashHandler();

        // 获取并保存默认的异常处理器
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        // 设置自定义的异常处理器
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }
}

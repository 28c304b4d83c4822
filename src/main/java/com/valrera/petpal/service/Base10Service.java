/*
 * Service base with a replaceable log tag and five level-named helpers that forward each message,
 * tagged with getTAG(), to PplogHelper. Subclasses redirect the tag by overriding getTAG().
 */
package com.valrera.petpal.service;

import android.util.Log;

import androidx.lifecycle.LifecycleService;

import unnamed.PplogHelper;

/**
 * 服务基类
 */
public class Base10Service extends LifecycleService {
    private String TAG = "Base10Service";

    public String getTAG() {
        return this.TAG;
    }

    public void setTAG(String tag) {
        this.TAG = tag;
    }

    public final void v(String content) {
        String tag = this.getTAG();
        // Only the logcat copy carries the fixed prefix; the PplogHelper copy gets the bare
        // content.
        Log.v(tag, "q\u300bz ".concat(content));
        PplogHelper.writeLog(2, tag, content, (Throwable) null);
    }

    public final void d(String content) {
        PplogHelper.debug(this.getTAG(), content);
    }

    public final void i(String content) {
        PplogHelper.info(this.getTAG(), content);
    }

    public final void w(String content) {
        PplogHelper.warn(this.getTAG(), content);
    }

    public final void e(String content) {
        PplogHelper.error(this.getTAG(), content);
    }
}

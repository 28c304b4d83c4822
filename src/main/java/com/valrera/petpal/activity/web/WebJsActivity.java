/*
 * A final concrete web activity that only overrides the log tag accessors with its own tag value.
 */
package com.valrera.petpal.activity.web;

public final class WebJsActivity extends Web16WebToNativeActivity {
    private String TAG = "WebJsActivity";

    @Override
    public String getTAG() {
        return this.TAG;
    }

    @Override
    public void setTAG(String str) {
        this.TAG = str;
    }
}

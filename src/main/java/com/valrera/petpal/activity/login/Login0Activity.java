/*
 * Base login activity on Base101FrameLayoutActivity whose only state is its own log TAG, returned
 * by getTAG and replaced by setTAG.
 */
package com.valrera.petpal.activity.login;

import androidx.annotation.NonNull;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

public class Login0Activity extends Base101FrameLayoutActivity {
    @NonNull
    private String TAG = "Login0Activity";

    @NonNull
    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void setTAG(@NonNull String tag) {
        this.TAG = tag;
    }


}

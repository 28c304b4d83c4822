/*
 * Hilt entry-point activity whose only own state is a replaceable log tag.
 */
package com.valrera.petpal.activity.vocalization;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class VocalizationActivity extends Hilt_VocalizationActivity {

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    /**
     * Assigned only after superclass constructors finish, so getTAG returns null before then.
     */
    private String TAG = "VocalizationActivity";

}

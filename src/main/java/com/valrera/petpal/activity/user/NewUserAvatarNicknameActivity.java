/*
 * Hilt entry-point activity whose only own state is a mutable log tag, which starts as the class's
 * simple name and is exposed through the overridden getter and setter.
 */
package com.valrera.petpal.activity.user;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class NewUserAvatarNicknameActivity extends Hilt_NewUserAvatarNicknameActivity {
    private String TAG = "NewUserAvatarNicknameActivity";

    @Override
    public String getTAG() {
        return this.TAG;
    }

    @Override
    public void setTAG(String tag) {
        this.TAG = tag;
    }
}

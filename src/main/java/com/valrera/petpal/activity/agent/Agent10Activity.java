/*
 * Hilt Android entry point over Hilt_Agent10Activity whose only own state is a TAG string, read by
 * getTAG and replaced by setTAG.
 */
package com.valrera.petpal.activity.agent;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class Agent10Activity extends Hilt_Agent10Activity{

    private String TAG = "Agent10Activity";

    @NonNull
    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void setTAG(@NonNull String value) {
        TAG = value;
    }

}

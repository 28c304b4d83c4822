/*
 * Hilt entry point over Hilt_Agent1TrackActivity that adds a click tracker, which tags views with
 * the current page type, plus a replaceable TAG.
 */
package com.valrera.petpal.activity.agent;

import android.view.View;

import androidx.annotation.NonNull;

import com.valrera.petpal.ui_feature.agent.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.LinkedHashMap;
import java.util.Map;

@AndroidEntryPoint
public class Agent1TrackActivity extends Hilt_Agent1TrackActivity{

    private String TAG = "Agent1TrackActivity";

    /**
     * Stores the page type's enum name under bizType in the view's ll_switch_pet_track306 tag
     * before the click is tracked. If the page type value is null, the name() call throws
     * NullPointerException.
     */
    public final void trackClick36(@NonNull View view) {
        Map<String, String> extArgs = new LinkedHashMap<>();
        extArgs.put("bizType", getAgentUIViewModel().getPageType().getValue().name());
        view.setTag(R.id.ll_switch_pet_track306, extArgs);
        getClickTrackerViewModel().trackClickByView(view);
    }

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

/*
 * Root of the main-screen activity chain on Base100ParentActivity. It holds default hooks that
 * subclasses override: four tab fragment factories, tab-switch handlers, setup steps and the
 * back-key listener. Here each factory returns a new empty Fragment and the other hooks do
 * nothing.
 */
package com.valrera.petpal.activity.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valrera.petpal.activity.Base100ParentActivity;

public class Main0Activity extends Base100ParentActivity {
    /**
     * Each subclass keeps its own private TAG and overrides getTAG/setTAG, so setTAG on this class
     * changes only this copy.
     */
    @NonNull
    private String TAG = "Main0Activity";

    @NonNull
    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void setTAG(@NonNull String tag) {
        this.TAG = tag;
    }

    public Fragment createHomeFragment() {return new Fragment();}
    public Fragment createSquareFragment() {return new Fragment();}
    public Fragment createMessageFragment() {return new Fragment();}
    public Fragment createMineFragment() {return new Fragment();}

    public void onIntentSwitchToHomeTab() {}

    public void onIntentSwitchToMessageTab() {}

    public void onIntentSwitchToSquareTab(int defaultTabIndex) {}

    /**
     * By default, every tag is reported as handled.
     */
    public boolean handleTabClick(@androidx.annotation.NonNull String tag) {
        return true;
    }

    public void setupCreateActivity() {}

    /**
     * 初始化MainActivity
     */
    public void initMainActivity() {}




    public void setupMainActivityObservers() {}
    public void startAppHomeActivity() {}
    public void requestMainActivityNet() {}
    public void showPrivacyDialog() {}

    /**
     * Main10CommonActivity overrides this to register its back-press handling.
     */
    public void addBackKeyListener() {}
}

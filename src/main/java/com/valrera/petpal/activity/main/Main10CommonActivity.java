/*
 * Adds back-key handling to the main activity chain. A press first pops a fragment back-stack
 * entry, otherwise clears the frame layout's child views, and otherwise exits only on a second
 * press within one second. Nothing takes effect until addBackKeyListener registers the callback.
 */
package com.valrera.petpal.activity.main;

import androidx.annotation.NonNull;

import androidx.activity.OnBackPressedCallback;

public class Main10CommonActivity extends Main0Activity {
    @NonNull
    private String TAG = "Main10CommonActivity";

    @NonNull
    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void setTAG(@NonNull String tag) {
        this.TAG = tag;
    }

    /**
     * 双击返回键退出
     */
    private long backTime = 0;

    @Override
    public void addBackKeyListener() {
        // The callback is bound to this activity's lifecycle and enabled from the start, so it
        // consumes every back press.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Short-circuit order: a later step runs only if every earlier one returned false.
                if (!handleFragmentBackStack() && !handleFrameLayoutBack()) {
                    handleDoubleBackPress();
                }
            }
        });
    }

    /**
     * 处理 Fragment 返回栈
     */
    private boolean handleFragmentBackStack() {
        // When the back stack is not empty, its top entry is popped and the press is consumed.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * 清空 FrameLayout 中的子视图
     */
    private boolean handleFrameLayoutBack() {
        // Any child view counts. Removing all of them consumes the press without finishing.
        if (obtainFrameLayout().getChildCount() != 0) {
            obtainFrameLayout().removeAllViews();
            return true;
        }
        return false;
    }

    /**
     * 双击返回退出
     */
    private void handleDoubleBackPress() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 5000 ms stores 5000. A press at 5600 ms gives 600 < 1000 and
        // finishes. A press at 6200 ms instead gives 1200, stores 6200 and waits again. While
        // backTime is still 0, the first press never finishes.
        if (currentTime - backTime < 1000) {
            finish();  // 直接退出
        } else {
            backTime = currentTime;
        }
    }

}

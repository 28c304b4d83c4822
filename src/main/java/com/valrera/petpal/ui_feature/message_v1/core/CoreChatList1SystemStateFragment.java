/*
 * Adds system-state observation to the chat list fragment. Once the view exists, two coroutines
 * start in the lifecycle scope of the view lifecycle owner. Both receive the shared
 * SystemStateViewModel and this fragment.
 */
package com.valrera.petpal.ui_feature.message_v1.core;

import android.os.Bundle;
import android.view.View;

import com.valrera.petpal.os.safearea.SystemStateViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AppUtils;
import unnamed.CoreChatInsetsCollector;
import unnamed.CoroutineTask;

public class CoreChatList1SystemStateFragment extends CoreChatList0Fragment {
    /**
     * Starts at 0 until some code records a keyboard height. It is public so the collectors, which
     * receive this fragment, can read and update it.
     */
    public int lastKeyboardHeight = 0;

    public void setupSystemStateObserver() {
        SystemStateViewModel systemStateViewModel = getSystemStateViewModel();
        BuildersKt.launch(AppUtils.lifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CoreChatInsetsCollector(systemStateViewModel, this, null, 0));

        BuildersKt.launch(AppUtils.lifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CoroutineTask(systemStateViewModel, this, null, 4));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getViewLifecycleOwner throws until the view has been created, so the observers can only
        // start after super.onViewCreated.
        setupSystemStateObserver();
    }

    /**
     * Empty hook that subclasses can override to react to the keyboard opening.
     */
    public void onKeyboardJustOpened() {

    }
}

/*
 * Stores two click callbacks, one for creating a group and one for the camera, which the view
 * reads and invokes. It holds no other state.
 */
package com.valrera.petpal.ui_feature.message_v1;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;

public final class GroupChatMenuUIViewModel extends ViewModel {
    /**
     * Both callbacks start null until set, so an invoker must check for null.
     */
    private Function0 onCreateGroupListener;
    private Function0 onCameraListener;

    @javax.inject.Inject()
    public GroupChatMenuUIViewModel() {
        super();
    }

    public final Function0 getOnCreateGroupListener() {
        return onCreateGroupListener;
    }

    public final void setOnCreateGroupListener(Function0 onCreateGroupListener) {
        this.onCreateGroupListener = onCreateGroupListener;
    }

    public final Function0 getOnCameraListener() {
        return onCameraListener;
    }

    public final void setOnCameraListener(Function0 onCameraListener) {
        this.onCameraListener = onCameraListener;
    }
}

package com.valrera.petpal.ui_feature.message_v1;

import unnamed.BaseViewModel;
import unnamed.kq1;

/**
 * Holds only two click callbacks. Both stay null until the host sets them, so check before
 * invoking.
 */
public final class GroupChatMenuUIViewModel extends BaseViewModel {
    private kq1 onCreateGroupListener;
    private kq1 onCameraListener;

    @javax.inject.Inject()
    public GroupChatMenuUIViewModel() {
        super();
    }

    public final kq1 getOnCreateGroupListener() {
        return onCreateGroupListener;
    }

    public final void setOnCreateGroupListener(kq1 onCreateGroupListener) {
        this.onCreateGroupListener = onCreateGroupListener;
    }

    public final kq1 getOnCameraListener() {
        return onCameraListener;
    }

    public final void setOnCameraListener(kq1 onCameraListener) {
        this.onCameraListener = onCameraListener;
    }
}

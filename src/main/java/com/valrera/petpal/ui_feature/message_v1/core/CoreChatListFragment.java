/*
 * Final chat list fragment: it completes the inherited view creation, sets an initial input-area
 * state, then returns the binding's root.
 */
package com.valrera.petpal.ui_feature.message_v1.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class CoreChatListFragment extends CoreChatList7NewMessageIndicatorFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super is ignored; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // Sets the inherited input area with false and an empty string before the view is handed
        // back.
        inputArea(Boolean.FALSE, "");
        return getBinding().getRoot();

    }

}

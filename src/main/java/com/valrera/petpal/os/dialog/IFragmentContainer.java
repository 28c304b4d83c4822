/*
 * Callback hooks that take a Fragment, plus a container ID and a readiness flag. Every method has
 * a default (no-op callbacks, readiness true), so implementers override only what they need.
 */
package com.valrera.petpal.os.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public interface IFragmentContainer {

    public final class DefaultImpls {
    }

    /**
     * Implementations that are Views report their own view ID; anything else gets -1.
     */
    default int getContainerId() {
        if (this instanceof View) {
            return ((View) this).getId();
        }
        return -1;
    }

    default void onFragmentWillAttach(@NotNull Fragment fragment) {
    }

    default void onFragmentAttached(@NotNull Fragment fragment) {
    }

    default void onFragmentWillDetach(Fragment fragment) {
    }

    default boolean isReadyForFragment() {
        return true;
    }
}

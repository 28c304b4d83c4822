/*
 * Dialog fragment base that, once its view exists, turns off dragging on the Material bottom sheet
 * inside its dialog. When the lock hook returns true, it also forces the sheet back to expanded
 * whenever it reaches hidden, collapsed or half-expanded. onViewCreated runs super first, then
 * looks up the dialog, its design_bottom_sheet view and that view's BottomSheetBehavior, returning
 * quietly if the dialog or the sheet view is missing.
 */
package com.valrera.petpal.os.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import unnamed.BaseDialogFragment;
import unnamed.SheetDialog;
import unnamed.SheetStateCallback;

public class DisableBottomSheetDialogFragment extends BaseDialogFragment {

    // Registers a callback that snaps the sheet back to expanded while shouldLockBottomSheetExpanded() is true.
    private void disableBottomSheetGestures() {
        Dialog dialog = getDialog();
        if (dialog == null) return;

        // The dialog must be a SheetDialog; any other dialog type makes this cast throw
        // ClassCastException.
        View bottomSheetInternal = ((SheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheetInternal == null) return;

        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetInternal);
        behavior.setDraggable(false);

        SheetStateCallback listener = new SheetStateCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Calling getClass() throws NullPointerException on a null view, so it works as a
                // non-null check.
                bottomSheet.getClass();
                // The hook is read on every state change, not once, so its answer may change while
                // the dialog is open.
                if (shouldLockBottomSheetExpanded() &&
                        (newState == BottomSheetBehavior.STATE_HIDDEN ||
                                newState == BottomSheetBehavior.STATE_COLLAPSED ||
                                newState == BottomSheetBehavior.STATE_HALF_EXPANDED)) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View view, float slideOffset) {
                view.getClass();
            }
        };
        // addBottomSheetCallback adds the listener only when it is not registered yet.
        behavior.addBottomSheetCallback(listener);
    }

    /**
     * The base returns false, so only dragging is disabled unless an override returns true.
     */
    public boolean shouldLockBottomSheetExpanded() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        disableBottomSheetGestures();
    }
}

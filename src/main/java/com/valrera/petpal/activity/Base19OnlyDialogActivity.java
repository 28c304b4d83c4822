/*
 * Tracks one top dialog for the activity. toShow dismisses the current dialog before storing and
 * showing the new one, and onDestroy dismisses whatever is still held.
 */
package com.valrera.petpal.activity;

import android.app.Dialog;

import unnamed.PplogHelper;

public class Base19OnlyDialogActivity extends Base18ActivityResultLauncherActivity {
    private Dialog topDialog;

    public final Dialog getTopDialog() {
        return this.topDialog;
    }

    @Override
    public void onDestroy() {
        // Dismissing after the superclass teardown means the held dialog is not left on screen
        // when the activity goes away.
        super.onDestroy();
        Dialog dialog = this.topDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void setTopDialog(Dialog dialog) {
        this.topDialog = dialog;
    }

    public final void toShow(Dialog dialogClass) {
        Dialog dialog = this.topDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // A finishing or destroyed activity gets no new dialog. The old one is still dismissed,
        // and topDialog keeps pointing at that dismissed dialog.
        if (!isFinishing() && !isDestroyed()) {
            this.topDialog = dialogClass;
            PplogHelper.info("DialogClassNameLogger", "#监听【对话框弹出】，参数#dialogClass: " + dialogClass.getClass().getName());
            dialogClass.show();
        }
    }
}

/*
 * Runs the optional callback once the dialog is shown; a null callback makes showing do nothing.
 */
package com.valrera.petpal.activity

import android.content.DialogInterface

class HomeAdReachShowListener(
    private val onDialogShown: (() -> Unit)?,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        onDialogShown?.invoke()
    }
}

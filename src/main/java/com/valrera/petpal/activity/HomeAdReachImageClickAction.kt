/*
 * On an image click, closes the image dialog and then runs the supplied callback.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.os.dialog.ImageDisplayDialog

class HomeAdReachImageClickAction(
    private val onImageClick: () -> Unit,
) : (ImageDisplayDialog) -> Unit {
    override fun invoke(dialog: ImageDisplayDialog) {
            dialog.dismiss()
            onImageClick()
    }
}

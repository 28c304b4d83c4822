package com.valrera.vocalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the vocalization dialogs: the subclass inflates its binding in onCreateViewBinding and
 * returns the root, which becomes the dialog's content view.
 */
abstract class ViewBindingDialogFragment : DialogFragment() {

    abstract fun onCreateViewBinding(inflater: LayoutInflater): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateViewBinding(inflater)
}

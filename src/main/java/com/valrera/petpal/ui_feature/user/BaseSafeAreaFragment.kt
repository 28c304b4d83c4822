package com.valrera.petpal.ui_feature.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the user screens that build their view from a binding: a subclass either overrides
 * onCreateViewBinding, whose view becomes the fragment's view, or onCreateView itself. It is a
 * DialogFragment because UserPetTagFragment is shown with show() and closes with dismiss(); added
 * to a container (UserProfileEditorFragment) a DialogFragment shows inline.
 */
abstract class BaseSafeAreaFragment : DialogFragment() {

    open fun onCreateViewBinding(inflater: LayoutInflater): View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = onCreateViewBinding(inflater) ?: super.onCreateView(inflater, container, savedInstanceState)
}

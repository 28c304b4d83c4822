package com.valrera.petpal.ui_feature.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the user screens that build their view from a binding: a subclass either overrides
 * onCreateViewBinding, whose view becomes the fragment's view, or onCreateView itself.
 */
abstract class BaseSafeAreaFragment : Fragment() {

    open fun onCreateViewBinding(inflater: LayoutInflater): View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = onCreateViewBinding(inflater) ?: super.onCreateView(inflater, container, savedInstanceState)
}

/*
 * Gives the factory for a view model lookup, returning the activity's default
 * ViewModelProvider.Factory on every call.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelProviderFactory

class AddNoteViewModelFactory19(private val activity: ComponentActivity) : Function0<ViewModelProviderFactory> {
    override fun invoke(): ViewModelProviderFactory = activity.defaultViewModelProviderFactory
}

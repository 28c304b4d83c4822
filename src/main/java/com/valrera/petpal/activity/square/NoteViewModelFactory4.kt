/*
 * A function object that, when invoked, hands back the activity's default
 * ViewModelProvider.Factory, read at each call.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NoteViewModelFactory4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Returns the activity's ViewModelStore on each call, so view models are held by that activity.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore

class AddNoteViewModelStore20(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

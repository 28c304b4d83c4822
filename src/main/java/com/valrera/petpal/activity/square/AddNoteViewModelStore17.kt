package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity

import unnamed.Function0
import unnamed.ViewModelStore

class AddNoteViewModelStore17(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * View models are held in the activity's own store and live with it.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity

import unnamed.Function0
import unnamed.ViewModelProviderFactory

class AddNoteViewModelFactory16(private val activity: ComponentActivity) : Function0<ViewModelProviderFactory> {
    /**
     * Read on each call, so it returns the activity's current default factory.
     */
    override fun invoke(): ViewModelProviderFactory = activity.defaultViewModelProviderFactory
}

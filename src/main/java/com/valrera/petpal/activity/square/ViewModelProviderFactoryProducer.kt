/*
 * Yields the activity's default view-model factory, read at each invocation rather than captured
 * when this object is built.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

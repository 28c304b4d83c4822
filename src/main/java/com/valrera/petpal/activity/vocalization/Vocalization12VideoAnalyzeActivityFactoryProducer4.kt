/*
 * Each invocation yields the activity's default view-model factory, which is then used to
 * construct the view model being requested.
 */
package com.valrera.petpal.activity.vocalization

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class Vocalization12VideoAnalyzeActivityFactoryProducer4(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

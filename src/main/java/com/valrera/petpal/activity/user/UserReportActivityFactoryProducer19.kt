/*
 * Returns the activity's default view-model factory on each call, so view models are built by that
 * factory.
 */
package com.valrera.petpal.activity.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UserReportActivityFactoryProducer19(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Returns the activity's defaultViewModelProviderFactory on each invocation; the activity is held
 * and the factory is fetched per call.
 */
package com.valrera.petpal.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class Base62JumpActivityFactoryProducer2(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

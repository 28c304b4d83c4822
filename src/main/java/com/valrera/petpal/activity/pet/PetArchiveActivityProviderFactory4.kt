/*
 * Returns the activity's default ViewModelProvider.Factory on each call, keeping no copy, so the
 * factory the activity currently reports is always used.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelProviderFactory

internal class PetArchiveActivityProviderFactory4(
    private val activity: ComponentActivity,
) : () -> ViewModelProviderFactory {
    override fun invoke(): ViewModelProviderFactory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Hands back the activity's default ViewModelProvider.Factory whenever invoked; it stores nothing
 * but the activity, so each call reads the factory afresh.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelProviderFactory

internal class PetArchiveActivityProviderFactory7(
    private val activity: ComponentActivity,
) : () -> ViewModelProviderFactory {
    override fun invoke(): ViewModelProviderFactory {
        return activity.defaultViewModelProviderFactory
    }
}

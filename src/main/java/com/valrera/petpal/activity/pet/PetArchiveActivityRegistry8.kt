/*
 * Gives the activity's ViewModelStore whenever invoked, so view models looked up through it live
 * in that activity's store.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore as ViewModelRegistry

internal class PetArchiveActivityRegistry8(
    private val activity: ComponentActivity,
) : () -> ViewModelRegistry {
    override fun invoke(): ViewModelRegistry {
        return activity.viewModelStore
    }
}

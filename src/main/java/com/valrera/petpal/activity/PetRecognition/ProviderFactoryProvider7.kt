/*
 * Supplies the activity's default ViewModel factory each time it is invoked, so it can serve
 * wherever a factory-producing function is expected.
 */
package com.valrera.petpal.activity.PetRecognition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProviderFactoryProvider7(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

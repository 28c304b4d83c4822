/*
 * Supplies the activity's default ViewModel factory, reading it at each call rather than at
 * construction.
 */
package com.valrera.petpal.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class Login10ActivityProviderFactoryA(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

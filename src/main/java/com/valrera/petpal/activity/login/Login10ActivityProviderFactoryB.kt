/*
 * Gives the activity's default ViewModelProvider.Factory, fetched from the activity each time it
 * is invoked.
 */
package com.valrera.petpal.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class Login10ActivityProviderFactoryB(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

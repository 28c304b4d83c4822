/*
 * Hands a ViewModel lookup the activity's default factory, which is read from the activity each
 * time it is invoked.
 */
package com.valrera.petpal.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class Login10DefaultFactory1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

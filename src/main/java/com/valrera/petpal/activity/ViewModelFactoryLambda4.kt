/*
 * Supplies the activity's default ViewModelProvider.Factory, read from the activity each time it
 * is invoked.
 */
package com.valrera.petpal.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda4(
    private val receiver0: ComponentActivity
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return receiver0.defaultViewModelProviderFactory
    }
}

/*
 * Supplies the activity's ViewModelStore, read from the activity each time it is invoked.
 */
package com.valrera.petpal.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda8(
    private val receiver0: ComponentActivity
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return receiver0.viewModelStore
    }
}

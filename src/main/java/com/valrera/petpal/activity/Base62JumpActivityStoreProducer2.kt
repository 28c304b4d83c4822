/*
 * On every call, hands back the held activity's viewModelStore, so the store is read at invocation
 * time.
 */
package com.valrera.petpal.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class Base62JumpActivityStoreProducer2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

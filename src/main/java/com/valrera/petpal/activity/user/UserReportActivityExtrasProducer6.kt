/*
 * Returns creation extras for building a view model, taken from the optional producer when it
 * yields some and otherwise from the activity.
 */
package com.valrera.petpal.activity.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class UserReportActivityExtrasProducer6(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A missing producer or a null result selects the activity's default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

/*
 * Supplies ViewModel creation extras, preferring the caller's producer and falling back to the
 * activity's defaults.
 */
package com.valrera.petpal.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class Login10DefaultExtras15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The activity defaults are used only when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

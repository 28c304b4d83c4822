/*
 * Gives the CreationExtras for a view model lookup: the producer's result if a producer was
 * passed, else the activity's defaults.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class AddNoteViewModelExtras3(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

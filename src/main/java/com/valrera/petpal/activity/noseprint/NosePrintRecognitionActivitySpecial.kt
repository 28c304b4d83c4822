/*
 * Defines a private reified viewModels helper that returns a ViewModelLazy tied to the activity's
 * ViewModelStore, so the view model is created on first access and then reused from that store.
 */
package com.valrera.petpal.activity.noseprint

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("DEPRECATION")
private inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Without a caller-supplied factory, the activity's default factory is used.
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }

    return ViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = {
            viewModelStore
        },
        factoryProducer = factoryPromise,
        extrasProducer = {
            extrasProducer?.invoke() ?: defaultViewModelCreationExtras
        }
    )
}

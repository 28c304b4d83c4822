/*
 * Supplies the activity's ViewModelStore when invoked.
 */
package com.valrera.petpal.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * `by viewModels()` 使用的默认 ViewModel store 生产器。
 */
class ViewModelStore2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The store is read from the activity on each call rather than kept in a field.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

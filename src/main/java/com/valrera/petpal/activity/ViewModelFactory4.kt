/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked.
 */
package com.valrera.petpal.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * `by viewModels()` 使用的默认 ViewModel 工厂生产器。
 */
class ViewModelFactory4(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read from the activity on each call, not captured at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

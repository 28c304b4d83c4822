/*
 * Reads viewModelStore only when invoked, not when constructed, so creating this provider touches
 * no store.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 封装 Activity 的 viewModelStore 获取
 * */
class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
  override fun invoke() = activity.viewModelStore
}

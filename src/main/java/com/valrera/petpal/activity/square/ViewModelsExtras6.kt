/*
 * Wraps an optional extras producer as a callable; every invoke runs it again, and falls back to
 * the activity's default extras only when it is absent.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** viewModels() 使用的 CreationExtras，未提供时取默认值 */
@PublishedApi
internal class ViewModelsExtras6(
    private val extrasProducer : Function0<CreationExtras>?,private val owner: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
            return extrasProducer?.invoke()
            ?: owner.defaultViewModelCreationExtras
    }
}

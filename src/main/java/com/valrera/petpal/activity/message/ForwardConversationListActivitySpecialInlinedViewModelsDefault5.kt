/*
 * Returns the activity's ViewModelStore on each invocation, wrapped as a function object that
 * takes no arguments.
 */
package com.valrera.petpal.activity.message

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ForwardConversationListActivitySpecialInlinedViewModelsDefault5(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    @Override
    public override fun invoke(): ViewModelStore = activity.viewModelStore
}

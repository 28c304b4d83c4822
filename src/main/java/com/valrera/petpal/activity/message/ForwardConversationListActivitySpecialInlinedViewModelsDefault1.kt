/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked, read from the activity
 * at each call rather than stored at construction.
 */
package com.valrera.petpal.activity.message

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ForwardConversationListActivitySpecialInlinedViewModelsDefault1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    @Override
    public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

package com.valrera.petpal.ui_feature.message_common

import android.text.style.ClickableSpan
import android.view.View

/**
 * The tappable 《群聊公约》 part of the create-group rule text: a tap goes to the view model's
 * onRuleTextListener (the host opens the convention page).
 */
class GroupCreateRuleSpan(private val fragment: GroupCreateFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.groupCreateUIViewModel.onRuleTextListener?.invoke()
    }
}

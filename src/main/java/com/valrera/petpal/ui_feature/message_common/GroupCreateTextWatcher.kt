package com.valrera.petpal.ui_feature.message_common

import android.text.Editable
import android.text.TextWatcher

/**
 * Input watcher of the create-group form: field 0 is the group name, 1 the group intro. Each edit
 * goes to the view model (as EditGroupInfoFragment does for the same two fields).
 */
class GroupCreateTextWatcher(
    private val fragment: GroupCreateFragment,
    private val field: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        if (field == 0) {
            fragment.groupCreateUIViewModel.setGroupName(text)
        } else {
            fragment.groupCreateUIViewModel.setGroupIntro(text)
        }
    }
}

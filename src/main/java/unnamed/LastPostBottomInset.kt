package unnamed

import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.os.safearea.SystemStateViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Keeps the post at the last list position clear of the bottom bar: its bottom padding follows the
 * bottom bar height while the soft keyboard is closed, and is 0 while the keyboard is open (the list
 * itself then moves above the keyboard). Runs in the system-state view model's scope.
 */
fun launchLastPostBottomInset(systemState: SystemStateViewModel, itemView: View): Job =
    systemState.viewModelScope.launch {
        combine(systemState.bottombarHeight, systemState.isSoftKeyboardOpen) { height, keyboardOpen ->
            if (keyboardOpen) 0 else height
        }.collect { itemView.updatePadding(bottom = it) }
    }

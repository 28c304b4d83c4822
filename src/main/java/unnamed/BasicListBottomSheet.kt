package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetUIViewModel

/**
 * Bottom sheet with one row per string (Base29UiDialogActivity's string pickers). Tapping a row
 * passes its text to callback and closes the sheet. The rows are published through the given
 * BasicListBottomSheetUIViewModel.
 */
class BasicListBottomSheet : BottomSheetDialogFragment() {
    var items: List<String> = emptyList()
    var callback: ((String) -> Unit)? = null
    private var listViewModel: BasicListBottomSheetUIViewModel? = null

    /** Starts a fresh configuration: no rows and no callback until the caller sets them. */
    fun setup() {
        items = emptyList()
        callback = null
    }

    fun show(manager: FragmentManager, viewModel: BasicListBottomSheetUIViewModel) {
        listViewModel = viewModel
        viewModel.submitList(items.map { BasicData(itemName = it) })
        show(manager, "BasicListBottomSheet")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = listViewModel?.items?.value?.map { it.itemName } ?: items
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            rows.forEach { text ->
                addView(TextView(context).apply {
                    this.text = text
                    gravity = Gravity.CENTER
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        callback?.invoke(text)
                        dismiss()
                    }
                })
            }
        }
    }
}

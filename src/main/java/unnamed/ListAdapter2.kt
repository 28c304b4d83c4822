package unnamed

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * An androidx ListAdapter under the names its adapters' callers use: setItems and submitData
 * (the user list hands over the lifecycle with the list; a plain list needs no lifecycle-bound
 * paging, so it is submitted directly) are submitList, submitListThen is submitList with a
 * callback run once the list is committed.
 */
abstract class ListAdapter2<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    fun setItems(items: List<T>?) {
        submitList(items)
    }

    fun submitListThen(items: List<T>?, commitCallback: Runnable?) {
        submitList(items, commitCallback)
    }

    fun submitData(lifecycle: Lifecycle, items: List<T>?) {
        submitList(items)
    }
}

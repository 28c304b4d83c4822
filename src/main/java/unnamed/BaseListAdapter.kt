package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The list adapters' base: an androidx ListAdapter over the diff callback. submitItems is the name some
 * callers give submitList.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    open fun submitItems(items: List<T>?) {
        submitList(items)
    }
}

/**
 * BaseListAdapter for the adapters that name one type argument: several view types, so plain
 * RecyclerView.ViewHolder holders. Those files import it as BaseListAdapter.
 */
abstract class MultiTypeListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    BaseListAdapter<T, RecyclerView.ViewHolder>(diffCallback)

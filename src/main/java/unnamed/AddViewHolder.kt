package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holder of an upload list's "add" tile; it binds no data. */
class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

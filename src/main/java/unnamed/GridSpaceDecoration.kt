package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.os.fast.dpToPx

/**
 * Gap between the pet cards of PetSelectDialog's vertical list: every card but the last gets
 * [spaceDp] below it, so cards never touch and the list ends flush.
 */
class GridSpaceDecoration(context: Context, spaceDp: Int = 8) : RecyclerView.ItemDecoration() {

    private val space = spaceDp.dpToPx(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (position < last) space else 0
    }
}

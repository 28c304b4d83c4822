package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity

/**
 * The two callbacks FollowMessageAdapter takes (written from its calls): the follow button of a
 * row -> onClick(holder, entity); a tap on the row -> itemListener(entity, holder).
 */
fun interface FollowActionCallback {
    fun onClick(holder: RecyclerView.ViewHolder, entity: FollowMessageUiEntity)
}

typealias FollowItemActionInvoker = (entity: FollowMessageUiEntity, holder: RecyclerView.ViewHolder) -> Unit

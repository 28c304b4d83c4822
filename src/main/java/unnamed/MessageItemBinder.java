package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.message.databinding.ItemMessageChildMemberBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * MessageChildAdapter's row with a photo (view type 1, item_message_child_member): the image loader
 * (view, url) and the routing listener that RoutingClickListener case 0 falls back to when the
 * adapter has none.
 */
public final class MessageItemBinder extends RecyclerView.ViewHolder {
    public final ItemMessageChildMemberBinding binding;
    public final Function2 avatarListener;
    public final Function1 onRoutingClick;

    public MessageItemBinder(ItemMessageChildMemberBinding binding, Function2 avatarListener, Function1 onRoutingClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.avatarListener = avatarListener;
        this.onRoutingClick = onRoutingClick;
    }
}

/*
 * Holds one comment row for a RecyclerView: the row's view binding, whose root becomes the
 * holder's item view, plus the action and click callbacks handed in by its creator. Every field
 * except commentActionHelper is fixed in the constructor; that one is public, mutable and starts
 * null.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.databinding.ItemCommentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public MixedItemAdapter commentActionHelper;
   public final ItemCommentBinding binding;
   public final Function1 likeCallback;
   public final Function1 replyCallback;
   public final Function1 deleteCallback;
   public final Function1 reportCallback;
   /**
    * The only two-argument callback; the others take one argument.
    */
   public final Function2 expandCallback;
   public final Function1 avatarClick;
   public final Function1 userClick;

   public CommentViewHolder(ItemCommentBinding binding, Function1 likeCallback, Function1 replyCallback, Function1 deleteCallback, Function1 reportCallback, Function2 expandCallback, Function1 avatarClick, Function1 userClick) {
      super(binding.getRoot());
      this.binding = binding;
      this.likeCallback = likeCallback;
      this.replyCallback = replyCallback;
      this.deleteCallback = deleteCallback;
      this.reportCallback = reportCallback;
      this.expandCallback = expandCallback;
      this.avatarClick = avatarClick;
      this.userClick = userClick;
   }
}

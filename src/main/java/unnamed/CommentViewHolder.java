package unnamed;

import com.valrera.petpal.ui_feature.square.databinding.ItemCommentBinding;

/**
 * itemView is the binding's root. Every callback is fixed at construction.
 */
public final class CommentViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   /**
    * This is not set by the constructor, so it stays null until assigned.
    */
   public MixedItemAdapter commentActionHelper;
   public final ItemCommentBinding binding;
   public final ClickCallback likeCallback;
   public final ClickCallback replyCallback;
   public final ClickCallback deleteCallback;
   public final ClickCallback reportCallback;
   public final ExpandFunction expandCallback;
   public final ClickCallback avatarClick;
   public final ClickCallback userClick;

   public CommentViewHolder(ItemCommentBinding binding, ClickCallback likeCallback, ClickCallback replyCallback, ClickCallback deleteCallback, ClickCallback reportCallback, ExpandFunction expandCallback, ClickCallback avatarClick, ClickCallback userClick) {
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

package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valrera.petpal.core.entity.emoji.EmojiItemEntity;
import com.valrera.petpal.ui_feature.message.databinding.ItemEmojiPanelBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows emoji images from local files. Tapping one passes its entity to clickListener.
 */
public final class EmojiPanelAdapter extends RecyclerView.Adapter {
   public final EmojiPanelCallback clickListener;
   /**
    * Row count follows this list. Any change to it needs a matching notify call on the adapter.
    */
   public final ArrayList emojis;

   public EmojiPanelAdapter(EmojiPanelCallback clickListener) {
      this.clickListener = clickListener;
      this.emojis = new ArrayList();
   }

   @Override
   public final int getItemCount() {
      return this.emojis.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      EmojiViewHolder emojiHolder = (EmojiViewHolder)holder;
      emojiHolder.getClass();
      EmojiItemEntity entity = (EmojiItemEntity)this.emojis.get(position);
      ItemEmojiPanelBinding binding = emojiHolder.binding;
      // A new listener on every bind, so a recycled holder reports the entity now at its position.
      // Glide's into() cancels the view's earlier load, and dontAnimate skips the load transition.
      // Was ClickHandler2 case 5 (the merged click lambdas).
      EmojiPanelCallback callback = this.clickListener;
      binding.ivEmoji.setOnClickListener(v -> callback.invoke(entity));
      ((RequestBuilder)Glide.with(binding.ivEmoji).load(new File(entity.getFilePath())).dontAnimate()).into(binding.ivEmoji);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // getClass() calls here and below act as null checks.
      parent.getClass();
      // Not attached to the parent, because RecyclerView adds the row itself.
      ItemEmojiPanelBinding binding = ItemEmojiPanelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      binding.getClass();
      return new EmojiViewHolder(binding);
   }
}

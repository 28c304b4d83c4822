/*
 * Holds one add-note photo item: its binding, whose root becomes the item view, plus the click,
 * long-click and delete callbacks given at construction.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.databinding.ItemAddNotePhotoBinding;
import kotlin.jvm.functions.Function1;

public final class PhotoViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
  public final ItemAddNotePhotoBinding binding;
  public final Function1 onPhotoClick;
  public final Function1 onPhotoLongClick;
  public final Function1 onPhotoDelete;

  public PhotoViewHolder2(ItemAddNotePhotoBinding binding, Function1 onPhotoClick, Function1 onPhotoLongClick, Function1 onPhotoDelete) {
    super(binding.getRoot());
    this.binding = binding;
    this.onPhotoClick = onPhotoClick;
    this.onPhotoLongClick = onPhotoLongClick;
    this.onPhotoDelete = onPhotoDelete;
  }
}

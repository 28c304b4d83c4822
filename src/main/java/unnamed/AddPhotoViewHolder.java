/*
 * Keeps an add-photo widget binding together with three Function1 callbacks for taking a photo,
 * picking from the album and dismissing, and hands the binding's root view to
 * RecyclerView.ViewHolder as this row's item view.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.databinding.WidgetFromAddPhotoBinding;
import kotlin.jvm.functions.Function1;

public final class AddPhotoViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final WidgetFromAddPhotoBinding binding;

    public final Function1 onTakePhoto;

    public final Function1 onPickAlbum;

    public final Function1 onDismiss;

    public AddPhotoViewHolder(
            WidgetFromAddPhotoBinding binding,
            Function1 onTakePhoto,
            Function1 onPickAlbum,
            Function1 onDismiss
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.onTakePhoto = onTakePhoto;
        this.onPickAlbum = onPickAlbum;
        this.onDismiss = onDismiss;
    }

}

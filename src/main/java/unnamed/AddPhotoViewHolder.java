package unnamed;

import com.valrera.petpal.ui_feature.agent.databinding.WidgetFromAddPhotoBinding;

public final class AddPhotoViewHolder extends androidx.recyclerview.widget.m {

    public final WidgetFromAddPhotoBinding binding;

    public final mq1 onTakePhoto;

    public final mq1 onPickAlbum;

    public final mq1 onDismiss;

    /**
     * Row that offers taking a photo, picking from the album, or dismissing; each action is a
     * callback passed in by the creator.
     */
    public AddPhotoViewHolder(
            WidgetFromAddPhotoBinding binding,
            ItemEventListener onTakePhoto,
            ItemEventListener onPickAlbum,
            ItemEventListener onDismiss
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.onTakePhoto = onTakePhoto;
        this.onPickAlbum = onPickAlbum;
        this.onDismiss = onDismiss;
    }

}

package unnamed;

import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoAnalyzeVideoBinding;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import kotlin.jvm.functions.Function1;

/**
 * Holds the video item's binding and its Function1 listener; the binding's root becomes the item
 * view. The listener is VideoRecognitionAdapter's (videoUrl) video callback.
 */
public final class VideoAnalyzeViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemVocalizationVideoAnalyzeVideoBinding binding;
    public final Function1 listener;

    public VideoAnalyzeViewHolder(ItemVocalizationVideoAnalyzeVideoBinding itemVocalizationVideoAnalyzeVideoBinding, Function1 function1) {
        super(itemVocalizationVideoAnalyzeVideoBinding.getRoot());
        this.binding = itemVocalizationVideoAnalyzeVideoBinding;
        this.listener = function1;
    }

    /** The uploaded-video card was tapped: the listener gets the uploaded video's URL (null URLs are not sent). */
    public final void onVideoClick(PetVideoRecognitionResponseUIEntity item) {
        String videoUrl = item.getUserUpload() == null ? null : item.getUserUpload().getVideoUrl();
        if (listener != null && videoUrl != null) {
            listener.invoke(videoUrl);
        }
    }
}

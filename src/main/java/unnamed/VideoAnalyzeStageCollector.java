/*
 * Flow collector for a VocalizationVideoFragment with two behaviours chosen by index. Index 0
 * passes each emitted stage number to updateVideoAnalyzeStageUI. Any other index ignores the
 * number and treats the emission as a signal to refresh from the view model's analysis list. It
 * works out whether the first item appeared or the last item changed, and stores the last id on
 * the fragment. It then pushes the newest reported stage into the view model, turns the camera and
 * gallery buttons on or off, and submits the list with a VideoAnalyzeCallback.
 */
package unnamed;

import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationVideoBinding;
import com.valrera.vocalization.VocalizationVideoFragment;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class VideoAnalyzeStageCollector implements FlowCollector {
    public final int index;
    public final VocalizationVideoFragment fragment;

    public VideoAnalyzeStageCollector(VocalizationVideoFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                int stage = ((Number) value).intValue();
                this.fragment.updateVideoAnalyzeStageUI(stage);
                return unit;
            default:
                ((Number) value).intValue();
                VocalizationVideoFragment fragment = this.fragment;
                List items = CollectionUtils.toList((Iterable) fragment.getVocalizationVideoUIViewModel().getVideoAnalyzeList());
                PetVideoRecognitionResponseUIEntity lastItem = (PetVideoRecognitionResponseUIEntity) CollectionsKt.lastOrNull(items);
                String currentId = lastItem != null ? lastItem.getId() : null;
                // Example: stored id null and last id "a" sets isFirstItemAdded; stored "a" and
                // last "b" sets isItemUpdated; "a" and "a" sets neither.
                boolean isFirstItemAdded = fragment.lastVideoAnalyzeItemId == null && currentId != null;
                boolean isItemUpdated = fragment.lastVideoAnalyzeItemId != null && currentId != null && !currentId.equals(fragment.lastVideoAnalyzeItemId);
                // The id is stored before submitting, so the next emission compares against this
                // one; an empty list stores null.
                fragment.lastVideoAnalyzeItemId = currentId;
                if (!items.isEmpty()) {
                    // walk backwards to the newest item that already reports a stage
                    Iterator it = new ReversedList(items).iterator();
                    PetVideoRecognitionResponseUIEntity updatedItem;
                    do {
                        // Each step takes the previous element, so the first item found is the
                        // newest one whose stage is not null.
                        if (((ListIteratorHolder) it).listIterator.hasPrevious()) {
                            Object updatedObj = ((ListIteratorHolder) it).listIterator.previous();
                            updatedItem = (PetVideoRecognitionResponseUIEntity) updatedObj;
                        } else {
                            // If no item reports a stage, the view model's current stage is left
                            // unchanged.
                            updatedItem = null;
                            break;
                        }
                    } while (updatedItem.getStage() == null);

                    if (updatedItem != null) {
                        Integer latestStage = updatedItem.getStage();
                        if (latestStage != null) {
                            fragment.getVocalizationVideoUIViewModel().setCurrentVideoAnalyzeStage(latestStage);
                        }
                    }
                }
                PetVideoRecognitionResponseUIEntity item = lastItem;
                // An item with loading, userUpload or videoAnalyse set counts as an analysis in
                // progress; an empty list counts as idle.
                boolean isAnalyzing = item != null && (item.getLoading() != null || item.getUserUpload() != null || item.getVideoAnalyse() != null);
                FragmentVocalizationVideoBinding binding = fragment.binding;
                // binding is read again from the fragment before each use; if it is null,
                // collection stops with an uninitialized-property exception.
                if (binding != null) {
                    // Both capture buttons are disabled while an analysis is in progress, so
                    // neither can start another one.
                    binding.ivVideoAnalyzeCamera.setEnabled(!isAnalyzing);
                    FragmentVocalizationVideoBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.ivVideoAnalyzeGallery.setEnabled(!isAnalyzing);
                        ListAdapter2 videoAnalyzeAdapter = fragment.videoAnalyzeAdapter;
                        if (videoAnalyzeAdapter != null) {
                            // The two flags and the last item go into the VideoAnalyzeCallback
                            // handed over together with the list.
                            videoAnalyzeAdapter.submitList(items, new VideoAnalyzeCallback(items, fragment, isFirstItemAdded, isItemUpdated, item, 1));
                            return unit;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoAnalyzeAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}

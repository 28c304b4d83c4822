/*
 * A single FlowCollector class that turns integer emissions into updates of a
 * VocalizationFragment, with the mode fixed at construction choosing the reaction. Depending on
 * mode it refreshes the cat or dog sound list, switches which list is visible, forwards the
 * analysis stage, rebuilds the video analysis list, or applies a top or bottom inset as padding.
 * Every branch reads lateinit fields of the fragment and throws if the binding or the needed
 * adapter is not yet set, so collection must start only after the view is bound. emit returns Unit
 * without suspending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import android.view.View;

import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationBinding;
import com.valrera.vocalization.VocalizationFragment;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;

public final class VocalizationUiUpdater implements FlowCollector {
   public final int mode;
   public final VocalizationFragment fragment;

   public VocalizationUiUpdater(VocalizationFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int mode = this.mode;
      boolean busy = false;
      VocalizationFragment fragment = this.fragment;
      Unit unit = Unit.INSTANCE;
      switch(mode) {
      case 0: {
         ((Number)value).intValue();
         // Modes 0 and 3 use the emitted value only as a signal; the list to show is reread from
         // the view model on each emission.
         ListAdapter2 catAdapter = fragment.soundsAdapterCat;
         if(catAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundsAdapterCat");
            throw null;
         }

         catAdapter.submitList(CollectionUtils.toList((Iterable)fragment.getVocalizationUIViewModel().getCatVoiceList()));
         break;
      }
      case 1:
         // 1 shows the cat list and hides the dog list; any other value does the reverse.
         if(((Number)value).intValue() == 1) {
            FragmentVocalizationBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.rvVocalizationSoundsCat.setVisibility(View.VISIBLE);
            binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.rvVocalizationSoundsDog.setVisibility(View.GONE);
         } else {
            FragmentVocalizationBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.rvVocalizationSoundsCat.setVisibility(View.GONE);
            FragmentVocalizationBinding dogBinding = fragment.binding;
            if(dogBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            dogBinding.rvVocalizationSoundsDog.setVisibility(View.VISIBLE);
         }
         break;
      case 2:
         // Mode 2 passes the emitted number straight through as the stage.
         fragment.updateVideoAnalyzeStageUI(((Number)value).intValue());
         break;
      case 3: {
         ((Number)value).intValue();
         ListAdapter2 dogAdapter = fragment.soundsAdapterDog;
         if(dogAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundsAdapterDog");
            throw null;
         }

         dogAdapter.submitList(CollectionUtils.toList((Iterable)fragment.getVocalizationUIViewModel().getDogVoiceList()));
         break;
      }
      case 4: {
         ((Number)value).intValue();
         // Mode 4 rebuilds the video analysis list from the view model. Its last element is
         // treated as the latest item, or null when the list is empty.
         List items = CollectionUtils.toList((Iterable)fragment.getVocalizationUIViewModel().getVideoAnalyzeList());
         PetVideoRecognitionResponseUIEntity latest = (PetVideoRecognitionResponseUIEntity)CollectionsKt.lastOrNull(items);
         String latestId;
         if(latest != null) {
            latestId = latest.getId();
         } else {
            latestId = null;
         }

         // Compares the latest id with the one seen on the previous emission. null then "a" sets
         // isFirstItem, "a" then "b" sets isNewItem, and "a" twice or a null latest id sets
         // neither.
         boolean isFirstItem = fragment.lastVideoAnalyzeItemId == null && latestId != null;
         boolean isNewItem = fragment.lastVideoAnalyzeItemId != null && latestId != null
                 && !latestId.equals(fragment.lastVideoAnalyzeItemId);
         // Stored before the list is submitted, so the next emission compares against this one; an
         // empty list resets it to null.
         fragment.lastVideoAnalyzeItemId = latestId;
         if(!items.isEmpty()) {
            // Walk from the end to find the newest item that carries a stage.
            Iterator iterator = (new ReversedList(items)).iterator();
            Object item;
            do {
               ListIterator delegate = ((ListIteratorHolder)iterator).delegate;
               // If no item has a stage, item ends as null and the view model's current stage is
               // left unchanged.
               if(!delegate.hasPrevious()) {
                  item = null;
                  break;
               }

               item = delegate.previous();
            } while(((PetVideoRecognitionResponseUIEntity)item).getStage() == null);

            PetVideoRecognitionResponseUIEntity staged = (PetVideoRecognitionResponseUIEntity)item;
            if(staged != null) {
               Number stage = staged.getStage();
               if(stage != null) {
                  int stageValue = stage.intValue();
                  fragment.getVocalizationUIViewModel().setCurrentVideoAnalyzeStage(stageValue);
               }
            }
         }

         // The camera and gallery buttons are disabled while the latest item has any of loading,
         // user upload or video analysis set. An empty list leaves them enabled.
         if(latest != null && (latest.getLoading() != null || latest.getUserUpload() != null || latest.getVideoAnalyse() != null)) {
            busy = true;
         }

         FragmentVocalizationBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View cameraButton = binding.ivVideoAnalyzeCamera;
         boolean enabled = !busy;
         cameraButton.setEnabled(enabled);
         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.ivVideoAnalyzeGallery.setEnabled(enabled);
         ListAdapter2 videoAdapter = fragment.videoAnalyzeAdapter;
         if(videoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoAnalyzeAdapter");
            throw null;
         }

         // The list, both flags and the latest item go into a VideoAnalyzeCallback, which is
         // handed to submitListThen together with the list.
         videoAdapter.submitListThen(items, new VideoAnalyzeCallback(items, fragment, isFirstItem, isNewItem, latest, 0));
         break;
      }
      case 5: {
         int topPadding = ((Number)value).intValue();
         FragmentVocalizationBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View title = binding.llTitle;
         // Mode 5 applies the emitted number as the title's top padding and keeps the other three
         // sides.
         title.setPadding(title.getPaddingLeft(), topPadding, title.getPaddingRight(), title.getPaddingBottom());
         break;
      }
      default: {
         int bottomPadding = ((Number)value).intValue();
         FragmentVocalizationBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View main = binding.llMain;
         // Any other mode applies the emitted number as the main container's bottom padding and
         // keeps the other sides.
         main.setPadding(main.getPaddingLeft(), main.getPaddingTop(), main.getPaddingRight(), bottomPadding);
      }
      }

      return unit;
   }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager;
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager;
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager;
import com.valrera.petpal.core.entity.message.SendFileTaskEntity;
import com.valrera.petpal.core.entity.message.SendImageTaskEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity;
import com.valrera.petpal.ui_feature.business_widget.item.VidImageItemWidget;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkNetworkStatusBinding;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkPetTranslateBinding;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkUserAudioBinding;
import com.valrera.vocalization.VocalizationAudioFragment;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose behaviour is selected by {@code kind}.
 */
public final class MultiCaseInvoker implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 13 pick a case; any other value, negatives
     * included, falls to the default branch, which inflates the user audio item.
     */
    public final int kind;

    /**
     * Creates the variant that loads an image URL into an {@link ImageView}.
     */
    public MultiCaseInvoker(VidImageItemWidget source) {
        // The widget argument is not stored; this constructor only fixes kind at 9, the
        // image-loading case.
        this.kind = 9;
    }

    public MultiCaseInvoker(int source) {
        this.kind = source;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each case casts both arguments to the types it expects, so a caller passing the wrong
        // types for the chosen kind gets a ClassCastException here.
        switch (kind) {
            case 0: {
                int index = (Integer) arg1;
                CoroutineContextElement continuation = (CoroutineContextElement) arg2;
                // The second argument is only type-checked. The result is the index plus one; for
                // example, 4 gives 5.
                return index + 1;
            }
            case 1:
                return SendFileTaskManager.markSendingEntity((String) arg1, (SendFileTaskEntity) arg2);
            case 2:
                return SendFileTaskManager.cancelTaskEntity((String) arg1, (SendFileTaskEntity) arg2);
            case 3:
                return SendImageTaskManager.remapTaskEntity((String) arg1, (SendImageTaskEntity) arg2);
            case 4:
                return SendImageTaskManager.recomputeTaskEntity((String) arg1, (SendImageTaskEntity) arg2);
            case 5:
                return ShortVidUploadTaskManager.markTaskCancelled((String) arg1, (ShortVidUploadTaskEntity) arg2);
            case 6: {
                CoroutineContextElement continuation = (CoroutineContextElement) arg2;
                // Returns the first argument unchanged once the second has passed its cast.
                return arg1;
            }
            case 7: {
                // Only a null first argument reaches the return of null without going to
                // DispatchingAdapter.throwClassCast.
                if (arg1 == null) {
                    CoroutineContextElement continuation = (CoroutineContextElement) arg2;
                } else {
                    DispatchingAdapter.throwClassCast();
                }
                return null;
            }
            case 8: {
                SlotArrays inputStream = (SlotArrays) arg1;
                CoroutineContextElement continuation = (CoroutineContextElement) arg2;
                return inputStream;
            }
            case 9: {
                ImageView inputStream = (ImageView) arg1;
                String continuation = (String) arg2;
                int startAdapterIndex = VidImageItemWidget.START_INDEX;
                // The second argument is treated as the image source, and Glide ties the request
                // to the same ImageView it loads into.
                Glide.with(inputStream).load(continuation).into(inputStream);
                return UnitValue.INSTANCE;
            }
            case 10:
                return VocalizationAudioFragment.ignoreDogSoundClick(
                        (Integer) arg1,
                        (String) arg2
                );
            case 11:
                return VocalizationAudioFragment.ignoreCatSoundClick(
                        (Integer) arg1,
                        (String) arg2
                );
            case 12: {
                LayoutInflater inputStream = (LayoutInflater) arg1;
                ViewGroup continuation = (ViewGroup) arg2;
                // With false, the parent supplies layout parameters but the new view is not
                // attached; whoever receives the holder must add it. The same applies in cases 13
                // and default.
                ItemVocalizationTalkNetworkStatusBinding binding = ItemVocalizationTalkNetworkStatusBinding.inflate(
                        inputStream,
                        continuation,
                        false
                );
                return new StatusMessageHolder(binding);
            }
            case 13: {
                LayoutInflater inputStream = (LayoutInflater) arg1;
                ViewGroup continuation = (ViewGroup) arg2;
                ItemVocalizationTalkPetTranslateBinding binding = ItemVocalizationTalkPetTranslateBinding.inflate(
                        inputStream,
                        continuation,
                        false
                );
                return new PetTranslateHolder(binding);
            }
            default: {
                LayoutInflater inputStream = (LayoutInflater) arg1;
                ViewGroup continuation = (ViewGroup) arg2;
                ItemVocalizationTalkUserAudioBinding binding = ItemVocalizationTalkUserAudioBinding.inflate(
                        inputStream,
                        continuation,
                        false
                );
                return new UserTranslateHolder(binding);
            }
        }
    }
}

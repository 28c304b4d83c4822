/*
 * Two-argument callbacks for task status updates, image loading, list click handlers and
 * view-holder creation, with the behaviour fixed per instance by kind. Several cases only cast
 * their arguments and return one of them, a value derived from them, or Unit. Each case casts its
 * arguments to the types it expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.entity.message.SendFileTaskEntity;
import com.valrera.petpal.core.entity.message.SendFileTaskStatus;
import com.valrera.petpal.core.entity.message.SendImageTaskEntity;
import com.valrera.petpal.core.entity.message.SendImageTaskStatus;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskStatus;
import com.valrera.petpal.ui_feature.business_widget.item.VidImageItemWidget;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkNetworkStatusBinding;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkPetTranslateBinding;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkUserAudioBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose behaviour is selected by {@code kind}.
 */
public final class MultiCaseInvoker implements Function2 {
    public final int kind;

    /**
     * Creates the variant that loads an image URL into an {@link ImageView}.
     */
    public MultiCaseInvoker(VidImageItemWidget source) {
        // The widget argument is not kept; every instance built here behaves as case 9 below.
        this.kind = 9;
    }

    /**
     * Any int is accepted; values not matched below fall to the default case, which inflates the
     * user audio item.
     */
    public MultiCaseInvoker(int source) {
        this.kind = source;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                int index = (Integer) arg1;
                CoroutineContextElement continuation = (CoroutineContextElement) arg2;
                // Returns the first argument plus one, so 3 gives 4; the second argument is only
                // cast.
                return index + 1;
            }
            // Cases 1 to 5 are the task managers' computeIfPresent updates (the key is not used).
            case 1: {
                // SendFileTaskManager.onTaskSending.
                SendFileTaskEntity entity = (SendFileTaskEntity) arg2;
                entity.setStatus(SendFileTaskStatus.SENDING);
                // The entity is returned rather than null, which keeps the key mapped under
                // computeIfPresent; that method removes any key whose remapping returns null.
                return entity;
            }
            case 2: {
                // SendFileTaskManager.cancelTask: only unfinished tasks become CANCELLED.
                SendFileTaskEntity entity = (SendFileTaskEntity) arg2;
                if (entity.getStatus() == SendFileTaskStatus.UPLOADING || entity.getStatus() == SendFileTaskStatus.SENDING
                        || entity.getStatus() == SendFileTaskStatus.PENDING) {
                    // A task in any other status keeps both its status and its complete time; the
                    // time recorded is in epoch milliseconds.
                    entity.setStatus(SendFileTaskStatus.CANCELLED);
                    entity.setCompleteTime(Long.valueOf(System.currentTimeMillis()));
                }
                return entity;
            }
            case 3: {
                // SendImageTaskManager.onTaskSending.
                SendImageTaskEntity entity = (SendImageTaskEntity) arg2;
                entity.setStatus(SendImageTaskStatus.SENDING);
                return entity;
            }
            case 4: {
                // SendImageTaskManager.cancelTask: only unfinished tasks become CANCELLED.
                SendImageTaskEntity entity = (SendImageTaskEntity) arg2;
                if (entity.getStatus() == SendImageTaskStatus.UPLOADING || entity.getStatus() == SendImageTaskStatus.SENDING
                        || entity.getStatus() == SendImageTaskStatus.PENDING) {
                    entity.setStatus(SendImageTaskStatus.CANCELLED);
                    entity.setCompleteTime(Long.valueOf(System.currentTimeMillis()));
                }
                return entity;
            }
            case 5: {
                // ShortVidUploadTaskManager.cancelTask: only pending or uploading tasks become CANCELLED.
                ShortVidUploadTaskEntity entity = (ShortVidUploadTaskEntity) arg2;
                if (entity.getStatus() == ShortVidUploadTaskStatus.UPLOADING || entity.getStatus() == ShortVidUploadTaskStatus.PENDING) {
                    entity.setStatus(ShortVidUploadTaskStatus.CANCELLED);
                    // The time is set only on the transition, so cancelling a task that is already
                    // CANCELLED keeps its first complete time.
                    entity.setCompleteTime(Long.valueOf(System.currentTimeMillis()));
                }
                return entity;
            }
            case 6: {
                CoroutineContextElement continuation = (CoroutineContextElement) arg2;
                // Returns the first argument unchanged, whatever its type.
                return arg1;
            }
            case 7: {
                // Only a null first argument reaches the return of null without going to
                // ThrowHelpers.throwClassCast.
                if (arg1 == null) {
                    CoroutineContextElement continuation = (CoroutineContextElement) arg2;
                } else {
                    ThrowHelpers.throwClassCast();
                }
                return null;
            }
            case 8: {
                SlotArrays inputStream = (SlotArrays) arg1;
                CoroutineContextElement continuation = (CoroutineContextElement) arg2;
                // The cast throws for any non-null first argument that is not a SlotArrays;
                // otherwise that argument is returned as it is.
                return inputStream;
            }
            case 9: {
                ImageView inputStream = (ImageView) arg1;
                String continuation = (String) arg2;
                int startAdapterIndex = VidImageItemWidget.START_INDEX;
                // Glide ties the request to the view's lifecycle and loads the string into that
                // same view asynchronously, so this returns before the image appears.
                Glide.with(inputStream).load(continuation).into(inputStream);
                return Unit.INSTANCE;
            }
            // Cases 10 and 11 are the sound lists' secondary clicks (dog, cat), which do nothing.
            case 10:
            case 11: {
                Integer position = (Integer) arg1;
                String composedId = (String) arg2;
                // The casts still throw if the position is not an Integer or the id is not a
                // String.
                return Unit.INSTANCE;
            }
            case 12: {
                LayoutInflater inputStream = (LayoutInflater) arg1;
                ViewGroup continuation = (ViewGroup) arg2;
                // Passing false for attachToRoot means the inflated row is not added to the
                // parent; the parent only supplies layout parameters, and the list attaches the
                // row itself.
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
            // Covers kind 14 and every other value not listed above, building the user audio
            // holder.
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

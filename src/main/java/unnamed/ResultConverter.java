package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valrera.petpal.activity.message.SelectGroupMembersActivity;
import com.valrera.petpal.activity.square.SellCenterActivity;
import com.valrera.petpal.activity.vocalization.Vocalization13MediaActivity;
import com.valrera.petpal.activity.vocalization.Vocalization15ChatActivity;
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.core.entity.performance.RecyclerViewFlowSnapshot;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkClickCallbacks;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.performance.RecyclerViewFlowSnapshotCollector;
import com.valrera.petpal.os.performance.StackCompressor;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemTextListBottomSheetBinding;
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;
import com.valrera.petpal.ui_feature.message_common.SelectAvatarsUiViewModel;
import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterFragment;

import java.util.Arrays;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import kotlin.jvm.functions.Function1;

/**
 * One-argument function whose case is fixed by kind at construction. Kinds 0 to 28 each have their
 * own case, and any other value falls to the original URL audio click. Each case casts its
 * argument, so a mismatched type throws ClassCastException.
 */
public final class ResultConverter implements Function1 {
    public final int kind;

    // Always builds the converter that inflates text list bottom sheet items.
    public ResultConverter(TextListBottomSheet sheet) {
        // The sheet argument is not stored; only the kind is kept.
        this.kind = 16;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kind 0 (a CameraX function returning the shared default ConfigHolder) stands in
            // ResultConverterLibraryCopies, out of the build.
            case 1:
                return RecyclerViewFlowSnapshotCollector.formatSnapshot((RecyclerViewFlowSnapshot) obj);
            case 2:
                Context context = (Context) obj;
                UserHorizontalBar userHorizontalBar = new UserHorizontalBar(context, null, 6, 0);
                userHorizontalBar.setFollowedButtonVisible(false);
                userHorizontalBar.setEnabledChooseIcon(true);
                return userHorizontalBar;
            case 3:
                Context context2 = (Context) obj;
                UserAvatarImage userAvatarImage = new UserAvatarImage(context2, null, 6, 0);
                // A square 32dp avatar that uses one pixel value for both width and height.
                int dpToPx = AndroidFastFuncKt.dpToPx(32, context2);
                userAvatarImage.setLayoutParams(new ViewGroup.LayoutParams(dpToPx, dpToPx));
                return userAvatarImage;
            case 4:
                ZipEntry it2 = (ZipEntry) obj;
                return ResourceFileSystem.b(it2);
            case 5:
                View it3 = (View) obj;
                return SearchCenterEnterFragment.onViewClicked(it3);
            case 6:
                Context context3 = (Context) obj;
                FrameLayout frameLayout = new FrameLayout(context3);
                // Only 16dp of start padding. The bar fills the width (-1 is MATCH_PARENT) and
                // wraps its height (-2 is WRAP_CONTENT).
                frameLayout.setPadding(AndroidFastFuncKt.dpToPx(16, context3), 0, 0, 0);
                frameLayout.addView(new UserHorizontalBar(context3, null, 6, 0), -1, -2);
                return frameLayout;
            case 7:
                GroupMemberCacheEntity queryUser = (GroupMemberCacheEntity) obj;
                return SelectAvatarsUiViewModel.isAllPerson(queryUser);
            case 8:
                GroupMemberCacheEntity it4 = (GroupMemberCacheEntity) obj;
                return SelectGroupMembersActivity.noOpMemberClick(it4);
            case 9:
                GroupMemberCacheEntity it5 = (GroupMemberCacheEntity) obj;
                return SelectGroupMembersActivity.userIdAsCharSequence(it5);
            case 10:
                return SellCenterActivity.onNetStateChanged(obj);
            case 11:
                View it6 = (View) obj;
                return SellCenterEnterFragment.ignoreClick(it6);
            case 12:
                // True only for a null argument.
                return obj == null;
            case 13:
                // Identity: the argument is returned unchanged.
                return obj;
            case 14:
                String stackTrace = (String) obj;
                return StackCompressor.compressTraceLine(stackTrace);
            case 15:
                StackTraceElement el = (StackTraceElement) obj;
                return StackCompressor.compressElement(el);
            case 16:
                Context it7 = (Context) obj;
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(it7);
                ItemTextListBottomSheetBinding itemBindingTextListBottomSheet = ItemTextListBottomSheetBinding.inflate(layoutInflaterFrom);
                // Only the root view is returned; the binding object is dropped.
                LinearLayout root = itemBindingTextListBottomSheet.getRoot();
                return root;
            case 17:
                // Masking with 255 formats negative bytes as unsigned two-digit hex. Byte -1 gives
                // "ff" and byte 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 18:
                return Vocalization13MediaActivity.withWaveformFinished((PetVideoRecognitionResponseUIEntity) obj);
            case 19:
                return Vocalization13MediaActivity.withWaveformStopped((PetVideoRecognitionResponseUIEntity) obj);
            case 20:
                return Vocalization13MediaActivity.withWaveformPlaying((PetVideoRecognitionResponseUIEntity) obj);
            case 21:
                String requestId = (String) obj;
                return Vocalization15ChatActivity.handleRequestId(requestId);
            case 22:
                return VocalizationTalkClickCallbacks.invokeItemClick((VocalizationTalkItemUiEntity) obj);
            case 23:
                return VocalizationTalkClickCallbacks.invokeWaveformClick((VocalizationTalkItemUiEntity) obj);
            case 24:
                return VocalizationTalkClickCallbacks.invokeAvatarClick((VocalizationTalkItemUiEntity) obj);
            case 25:
                return VocalizationTalkClickCallbacks.invokeLikeClick((VocalizationTalkItemUiEntity) obj);
            case 26:
                return VocalizationTalkClickCallbacks.invokeDislikeClick((VocalizationTalkItemUiEntity) obj);
            case 27:
                return VocalizationTalkClickCallbacks.invokeVideoClick((VocalizationTalkItemUiEntity) obj);
            case 28:
                return VocalizationTalkClickCallbacks.invokeTextAudioClick((VocalizationTalkItemUiEntity) obj);
            default:
                // This also catches kind 29 and any value not listed above.
                return VocalizationTalkClickCallbacks.invokeOriginalUrlAudioClick((VocalizationTalkItemUiEntity) obj);
        }
    }

    public ResultConverter(int kind) {
        this.kind = kind;
    }
}

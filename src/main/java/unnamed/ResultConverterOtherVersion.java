package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.valrera.petpal.os.performance.RecyclerViewFlowSnapshotCollector;
import com.valrera.petpal.os.performance.StackCompressor;
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemTextListBottomSheetBinding;
import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterFragment;

import kotlin.jvm.functions.Function1;

/**
 * Kinds 1, 5, 8 to 11, 14 to 16, 18 to 28 and the default of ResultConverter, with the constructor that set kind 16,
 * moved here as they were: lambdas of another version of the app (static accessors of the snapshot collector, the
 * stack compressor, the search, sell center, group member and vocalization screens that exist in no form in this
 * version; a TextListBottomSheet that exists nowhere; the no-op default handlers of VocalizationTalkClickCallbacks,
 * which Kotlin now builds itself). Nothing of the app builds these kinds, so this file stays out of the build.
 */
final class ResultConverterOtherVersion implements Function1 {
    public final int kind;

    // Always builds the converter that inflates text list bottom sheet items.
    ResultConverterOtherVersion(TextListBottomSheet sheet) {
        // The sheet argument is not stored; only the kind is kept.
        this.kind = 16;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 1:
                return RecyclerViewFlowSnapshotCollector.formatSnapshot((RecyclerViewFlowSnapshot) obj);
            case 5:
                View it3 = (View) obj;
                return SearchCenterEnterFragment.onViewClicked(it3);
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

    ResultConverterOtherVersion(int kind) {
        this.kind = kind;
    }
}

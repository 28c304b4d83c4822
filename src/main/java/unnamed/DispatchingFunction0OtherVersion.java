package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.valrera.osfeature.video.frame.BaseVideoFrameView;
import com.valrera.petpal.activity.Base60NetEventActivity;
import com.valrera.petpal.activity.Base61MoreOperationActivity;
import com.valrera.petpal.activity.Base64SnackBarActivity;
import com.valrera.petpal.activity.Base64SnackBarActivity$snackBarReceiver$1;
import com.valrera.petpal.activity.login.InvitationCodeInvalidDialogActivity;
import com.valrera.petpal.activity.main.petai.Main101TabHomeActivity;
import com.valrera.petpal.activity.pet.MedicalRecordUploadOrchestrator;
import com.valrera.petpal.activity.pet.PetDailyLogListActivity;
import com.valrera.petpal.activity.square.SquareSearchCenterActivity;
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import com.valrera.petpal.core.entity.message.PushMessageCacheEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity;
import com.valrera.petpal.os.file.UriFileCacheResolver;
import com.valrera.petpal.ui_feature.business_widget.chip.CloseChipGroup;
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Kinds 0, 2 to 5, 8 to 11, 15 to 19, 21 to 23, 26, 27 and the default of DispatchingFunction0, moved here as they
 * were: lambdas of another version of the app (the data store files of SelectionStore, MessageCacheStore,
 * TokenCacheStore, PetPreferences and SearchHistoryStore under other names, which these stores now name themselves;
 * the activities' and fragments' click and collect accessors, a BaseVideoFrameView decoder and a read-detail
 * ViewModelHolder, none of which exists in this version; CloseChipGroup's before-remove listener, which the group now
 * calls itself). Nothing of the app builds these kinds, so this file stays out of the build.
 */
final class DispatchingFunction0OtherVersion implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    DispatchingFunction0OtherVersion(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // File name is the prefix plus the key, for example key "42" gives
                // "agent_data_cache_42". The same scheme is used for kinds 18, 21, 23 and 26. A
                // null key throws from concat.
                return TypefaceCompatBase.getDataStoreFile(((SelectionStore) target).context, "agent_data_cache_".concat((String) argument));
            case 2:
                return Base60NetEventActivity.launchHxLoginRetry((Base60NetEventActivity) target, (String) argument);
            case 3:
                return Base61MoreOperationActivity.onPrivateChatShareClick((Base61MoreOperationActivity) target, (Function1) argument);
            case 4:
                return Base61MoreOperationActivity.onReportPostClick((Base61MoreOperationActivity) target, (FeedItemV2CacheEntity) argument);
            case 5:
                return Base64SnackBarActivity$snackBarReceiver$1.jumpToPushUrl((Base64SnackBarActivity) target, (PushMessageCacheEntity) argument);
            case 8:
                Context frameContext = (Context) target;
                BaseVideoFrameView baseVideoFrameView = (BaseVideoFrameView) argument;
                return new VideoDecoder(frameContext, baseVideoFrameView.decoderConfig, baseVideoFrameView.decoderCallback);
            case 9:
                CloseChipGroup closeChipGroup = (CloseChipGroup) target;
                String chipText = (String) argument;
                // The listener runs before removal, so it still sees the chip in the group.
                Function1 function1 = closeChipGroup.beforeChipRemoveListener;
                if (function1 != null) {
                    function1.invoke(chipText);
                }
                closeChipGroup.removeChip(chipText);
                return unit;
            case 10:
                return CoreChatList4InputAreaFragment.startViewLifecycleCollection((CoreChatList4InputAreaFragment) target, (CoreChatListUiViewModel) argument);
            case 11:
                return FeedbackFragment.onPhotoEditClick((FeedbackFragment) target, (PhotoEditorView) argument);
            case 15:
                return InvitationCodeInvalidDialogActivity.onPrimaryButtonClick((InvitationCodeInvalidDialogActivity) target, (CoroutineOwner) argument);
            case 16:
                return Main101TabHomeActivity.bridgeHomePagePopJump((Main101TabHomeActivity) target, (String) argument);
            case 17:
                // Here target is the Long and argument the orchestrator, the reverse of most
                // kinds. Kind 27 is reversed too.
                return MedicalRecordUploadOrchestrator.onRecognizeFailRetry((Long) target, (MedicalRecordUploadOrchestrator) argument);
            case 18:
                return TypefaceCompatBase.getDataStoreFile(((MessageCacheStore) target).context, "message_data_cache_".concat((String) argument));
            case 19:
                ViewModelHolder viewModelHolder = (ViewModelHolder) target;
                GroupMemberCacheEntity readMember = (GroupMemberCacheEntity) argument;
                Function1 readAvatarClickListener = ((MessageReadDetailUiViewModel) viewModelHolder.viewModel.getValue()).getOnAvatarClickListener();
                if (readAvatarClickListener != null) {
                    readAvatarClickListener.invoke(readMember);
                }
                return unit;
            case 21:
                return TypefaceCompatBase.getDataStoreFile(((TokenCacheStore) target).context, "user_token_cache_".concat((String) argument));
            case 22:
                return PetDailyLogListActivity.onDewormingAddLog((PetDailyLogListActivity) target, (String) argument);
            case 23:
                return TypefaceCompatBase.getDataStoreFile(((PetPreferences) target).context, "pet_data_cache_".concat((String) argument));
            case 26:
                return TypefaceCompatBase.getDataStoreFile(((SearchHistoryStore) target).context, "search_history_cache_".concat((String) argument));
            case 27:
                return SquareSearchCenterActivity.confirmClearChip((Function1) target, (SquareSearchCenterActivity) argument);
            default:
                // Every kind not listed above lands here, including any value above 28.
                return UriFileCacheResolver.openInputStream2((UriFileCacheResolver) target, (Uri) argument);
        }
    }
}

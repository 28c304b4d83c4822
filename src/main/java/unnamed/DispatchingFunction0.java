package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.valrera.osfeature.video.frame.BaseVideoFrameView;
import com.valrera.petpal.activity.Base29UiDialogActivity;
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
import com.valrera.petpal.ui_feature.business_widget.item.BaseDouyinItemWidget;
import com.valrera.petpal.ui_feature.business_widget.message.Msg13TextMessageWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.ws.RealWebSocket;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * kind selects the branch. target and argument are cast to the types that branch expects, so a
 * wrong pairing throws ClassCastException.
 */
public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingFunction0(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Always kind 20. The text goes in argument and the listener in target, the reverse of the
     * argument order.
     */
    public DispatchingFunction0(String str, Function1 function1) {
        this.kind = 20;
        this.argument = str;
        this.target = function1;
    }

    @Override
    public final Object invoke() {
        boolean result = false;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // File name is the prefix plus the key, for example key "42" gives
                // "agent_data_cache_42". The same scheme is used for kinds 18, 21, 23 and 26. A
                // null key throws from concat.
                return TypefaceCompatBase.getDataStoreFile(((SelectionStore) target).context, "agent_data_cache_".concat((String) argument));
            case 1:
                Base29UiDialogActivity base29UiDialogActivity = (Base29UiDialogActivity) target;
                HxSdkInitializer hxSdkInitializer = (HxSdkInitializer) argument;
                CoroutineLauncher.launch(AppUtils.getLifecycleScope(base29UiDialogActivity), null, null, new CaseSuspendLambda(hxSdkInitializer, null, 1), 3);
                return unit;
            case 2:
                return Base60NetEventActivity.launchHxLoginRetry((Base60NetEventActivity) target, (String) argument);
            case 3:
                return Base61MoreOperationActivity.onPrivateChatShareClick((Base61MoreOperationActivity) target, (Function1) argument);
            case 4:
                return Base61MoreOperationActivity.onReportPostClick((Base61MoreOperationActivity) target, (FeedItemV2CacheEntity) argument);
            case 5:
                return Base64SnackBarActivity$snackBarReceiver$1.jumpToPushUrl((Base64SnackBarActivity) target, (PushMessageCacheEntity) argument);
            case 6:
                BaseDouyinItemWidget douyinItemWidget = (BaseDouyinItemWidget) target;
                Function1 visibilityHandler = (Function1) argument;
                View ivUserAvatarWithAdd = douyinItemWidget.binding.ivUserAvatarWithAdd;
                ivUserAvatarWithAdd.getClass();
                // Visibility 0 is View.VISIBLE, so both INVISIBLE and GONE count as hidden. A
                // non-null handler decides the final result.
                boolean avatarAddHidden = !(ivUserAvatarWithAdd.getVisibility() == 0);
                return visibilityHandler != null ? ((Boolean) visibilityHandler.invoke(Boolean.valueOf(avatarAddHidden))).booleanValue() : avatarAddHidden;
            case 7:
                View view = (LinearLayout) target;
                MarkdownViewHolder markdownViewHolder = (MarkdownViewHolder) argument;
                MarkdownViewHolderCompanion companion = MarkdownViewHolder.Companion;
                Context context = view.getContext();
                context.getClass();
                Float textScale = markdownViewHolder.getTextScale();
                companion.getClass();
                return MarkdownViewHolderCompanion.build(context, textScale);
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
            case 12:
                GroupMembersFragment groupMembersFragment = (GroupMembersFragment) target;
                GroupMemberCacheEntity groupMember = (GroupMemberCacheEntity) argument;
                Function1 onAvatarClickListener = groupMembersFragment.getViewModel().getOnAvatarClickListener();
                if (onAvatarClickListener != null) {
                    onAvatarClickListener.invoke(groupMember);
                }
                return unit;
            case 13:
                return Http2Connection.ReaderRunnable.b((Http2Connection) target, (Http2Stream) argument);
            case 14:
                return Http2Connection.ReaderRunnable.a((Http2Connection) target, (CoroutineOwner) argument);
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
            case 20:
                String text = (String) argument;
                Function1 textListener = (Function1) target;
                int stability = Msg13TextMessageWidget.stability;
                // Nothing is invoked unless both the text and the listener are non-null.
                if (text != null && textListener != null) {
                    textListener.invoke(text);
                }
                return unit;
            case 21:
                return TypefaceCompatBase.getDataStoreFile(((TokenCacheStore) target).context, "user_token_cache_".concat((String) argument));
            case 22:
                return PetDailyLogListActivity.onDewormingAddLog((PetDailyLogListActivity) target, (String) argument);
            case 23:
                return TypefaceCompatBase.getDataStoreFile(((PetPreferences) target).context, "pet_data_cache_".concat((String) argument));
            case 24:
                return RealWebSocket.d((CoroutineOwner) target, (CoroutineOwner) argument);
            case 25:
                RegexPattern regexPattern = (RegexPattern) target;
                CharSequence charSequence = (CharSequence) argument;
                regexPattern.getClass();
                charSequence.getClass();
                Matcher matcher = regexPattern.pattern.matcher(charSequence);
                matcher.getClass();
                // The search starts at index 0 of the input.
                return AppContextHolder.findAt(matcher, 0, charSequence);
            case 26:
                return TypefaceCompatBase.getDataStoreFile(((SearchHistoryStore) target).context, "search_history_cache_".concat((String) argument));
            case 27:
                return SquareSearchCenterActivity.confirmClearChip((Function1) target, (SquareSearchCenterActivity) argument);
            case 28:
                CameraHolder cameraHolder = (CameraHolder) target;
                List list = (List) argument;
                CameraCharacteristicsProvider cameraCharacteristicsProvider = cameraHolder.characteristicsProvider;
                CaptureOption captureOption = CaptureOptionHolder.DEFAULT_OPTION;
                cameraCharacteristicsProvider.getClass();
                // The result stays false below API 33 and when the device reports no stream use
                // cases.
                if (Build.VERSION.SDK_INT >= 33) {
                    long[] useCases = (long[]) cameraCharacteristicsProvider.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    if (useCases != null && useCases.length != 0) {
                        HashSet hashSet = new HashSet();
                        for (long useCase : useCases) {
                            hashSet.add(Long.valueOf(useCase));
                        }
                        // true only when every requested stream use case is available
                        Iterator it = list.iterator();
                        // An empty request list gives true as long as the device lists at least
                        // one use case.
                        do {
                            if (!it.hasNext()) {
                                result = true;
                                break;
                            }
                        } while (hashSet.contains(Long.valueOf(((StreamUseCaseEntry) it.next()).streamConfig.useCase)));
                    }
                }
                return Boolean.valueOf(result);
            default:
                // Every kind not listed above lands here, including any value above 28.
                return UriFileCacheResolver.openInputStream2((UriFileCacheResolver) target, (Uri) argument);
        }
    }
}

package unnamed;

import kotlin.Result.Failure;
import android.content.Context;
import android.view.View;
import com.valrera.petpal.activity.Base27SelectFileActivity;
import com.valrera.petpal.activity.Base61MoreOperationActivity;
import com.valrera.petpal.activity.message.core.Chat18ButtonActivity;
import com.valrera.petpal.activity.pet.MedicalRecordConfirmActivity;
import com.valrera.petpal.core.entity.file.FilePickerResult;
import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.ImConversationExtraData;
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchFragment;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetConversationBarBinding;
import com.valrera.petpal.ui_feature.business_widget.image.OpenCloseImageButton;
import com.valrera.petpal.ui_feature.business_widget.user.ConversationHorizontalBar;
import com.valrera.petpal.ui_feature.business_widget.widget.NetworkStateSwitchWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import com.valrera.petpal.ui_feature.square.SquareEnterFragment;
import com.valrera.petpal.ui_feature.square.core.PostFragment;
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cases 0, 1, 2, 4, 5, 6, 9, 10, 12, 13, 14, 15, 16 and the default of LambdaDispatcher moved here as they were:
 * callbacks of another version of the app's screens (the video player's error listener, the file pick result, feed
 * item actions, the chat button action, the conversation, drug and breed rows, the message list's incident upload,
 * the medical record result, the network switch's toggle and the note and user center toggles). This version's
 * screens pass their own lambdas, and the members called here exist in no form or are private, so nothing builds
 * these cases and this file stays out of the build.
 */
final class LambdaDispatcherOtherVersion implements TernaryInvoker {
    public final int caseIndex;
    public final Object receiver;

    LambdaDispatcherOtherVersion(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        HxChatType localHxChatType = null;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                AliVideoPlayer aliVideoPlayer = (AliVideoPlayer) receiver;
                String playerId = (String) arg0;
                Integer errorCode = (Integer) arg1;
                String errorMessage = (String) arg2;
                // The log is written before any state changes, so it is kept even if a listener
                // throws.
                PplogHelper.error("AliVideoPlayer", ConcatFormatter.builderOf("函数（onError回调）\n参数#playerId: ", playerId, "\n参数#videoUrl: ", aliVideoPlayer.videoUrl, "\n参数#errorCode: ").append(errorCode).append("\n参数#errorMessage: ").append(errorMessage).toString());

                // The flag is cleared before the listeners run, so a listener that reads playing
                // sees false.
                aliVideoPlayer.playing = false;
                Function1 onPlayingChanged = aliVideoPlayer.onPlayingChanged;
                if (onPlayingChanged != null) {
                    onPlayingChanged.invoke(Boolean.FALSE);
                }
                Function2 errorListener = aliVideoPlayer.errorListener;
                if (errorListener != null) {
                    // The listener must return a non-null Boolean, or the cast or the null check
                    // throws; the value itself is then discarded.
                    Object result = errorListener.invoke(errorCode, errorMessage);
                    ((Boolean) result).getClass();
                }
                return unit;
            case 1:
                return Base27SelectFileActivity.onFilePickResult((Base27SelectFileActivity) this.receiver, (Throwable) arg0, (FilePickerResult) arg1, (OperatorChain) arg2);
            case 2:
                return Base61MoreOperationActivity.onFeedItemAction((Base61MoreOperationActivity) this.receiver, (FeedItemV2UiEntity) arg0, (Integer) arg1, (String) arg2);
            case 4:
                return Chat18ButtonActivity.onChatButtonAction((Chat18ButtonActivity) this.receiver, (String) arg0, (Integer) arg1, (Integer) arg2);
            case 5:
                BaseFragment2 basefragment = (BaseFragment2) receiver;
                BasicData basicData = (BasicData) arg0;
                View view = (View) arg1;
                boolean b = (Boolean) arg2;
                // These getClass calls act as null checks and throw before any view work.
                basicData.getClass();
                view.getClass();

                // A row view of any other type is left unchanged.
                ConversationHorizontalBar conversationHorizontalBar = view instanceof ConversationHorizontalBar ? (ConversationHorizontalBar) view : null;
                if (conversationHorizontalBar == null) {
                    return Unit.INSTANCE;
                }
                String name = basicData.getItemName();
                String imageUrl = basicData.getImageUrl();
                String itemId = basicData.getItemID();
                Object localObject2 = basefragment.items;
                // Linear scan for the first conversation whose id equals the item id. If none
                // matches, element ends up null.
                Iterator iterator = ((Iterable) localObject2).iterator();
                Object element;
                while (true) {
                    if (iterator.hasNext()) {
                        element = iterator.next();
                        ConversationListItemUiEntity entity = (ConversationListItemUiEntity) element;
                        if (Intrinsics.areEqual(entity.getId(), itemId)) {
                            break;
                        }
                    } else {
                        element = null;
                        break;
                    }
                }
                ConversationListItemUiEntity imConversationExtraData = (ConversationListItemUiEntity) element;

                if (imConversationExtraData != null) {
                    ImConversationExtraData localImConversationExtraData = imConversationExtraData.getImConversationExtraData();
                    if (localImConversationExtraData != null) {
                        localHxChatType = localImConversationExtraData.getChatType();
                    }
                }
                // A missing conversation, missing extra data or any other chat type all render as
                // a user row.
                boolean isGroup = localHxChatType == com.valrera.petpal.core.entity.message.HxChatType.GroupChat;
                boolean choose = basicData.isChoose();
                // The name and image URL must be non-null; this is checked before any view is
                // touched.
                name.getClass();
                imageUrl.getClass();
                conversationHorizontalBar.groupMode = isGroup;
                WidgetConversationBarBinding barBinding = conversationHorizontalBar.binding;
                // Exactly one bar is shown: 8 and 0 are View.GONE and View.VISIBLE.
                if (isGroup) {
                    barBinding.userBar.setVisibility(View.GONE);
                    barBinding.groupBar.setVisibility(View.VISIBLE);
                    barBinding.groupBar.setTitleText(name);
                    barBinding.groupBar.setImageUrl(imageUrl);
                    barBinding.groupBar.setFollowedButtonVisible(false);
                    barBinding.groupBar.setEnabledChooseIcon(true);
                    barBinding.groupBar.setChoose(choose);
                } else {
                    barBinding.groupBar.setVisibility(View.GONE);
                    barBinding.userBar.setVisibility(View.VISIBLE);
                    barBinding.userBar.setTitleText(name);
                    barBinding.userBar.setImageUrl(imageUrl);
                    barBinding.userBar.setFollowedButtonVisible(false);
                    barBinding.userBar.setEnabledChooseIcon(true);
                    barBinding.userBar.setChoose(choose);
                }
                return Unit.INSTANCE;
            case 6:
                return DrugSearchFragment.bindDrugItem((DrugSearchFragment) this.receiver, (BasicData) arg0, (View) arg1, (Boolean) arg2);
            case 9:
                FunctionDispatcher functionDispatcher = (FunctionDispatcher) receiver;
                Context context = (Context) arg0;
                long longValue = ((Long) arg1).longValue();
                IncidentUploadMetaEntity incidentUploadMetaEntity = (IncidentUploadMetaEntity) arg2;
                // The context must be non-null; this check throws outside the try below.
                context.getClass();

                Object resultFailure;
                // Any Throwable from the check or the upload is caught and logged, so this
                // callback always returns Unit.
                try {
                    // The upload runs only when the dispatcher returns true; a null return throws
                    // here and is logged like an upload failure.
                    if ((Boolean) functionDispatcher.invoke(context)) {
                        ConfigSyncer syncer = ConfigSyncer.INSTANCE;
                        ConfigSyncer.uploadIncident(context, longValue, "message_list", incidentUploadMetaEntity);
                    }
                    resultFailure = Unit.INSTANCE;
                } catch (Throwable exception) {
                    resultFailure = new Failure(exception);
                }
                Throwable exception = Results.exceptionOrNull(resultFailure);
                if (exception != null) {
                    UploadLogger.logUploadException("message_list", exception);
                }
                return unit;
            case 10:
                return MedicalRecordConfirmActivity.onRecordResult((MedicalRecordConfirmActivity) receiver, (String) arg0, (List) arg1, (String) arg2);
            case 12:
                TernaryInvoker mapTransform = (TernaryInvoker) this.receiver;
                ToggleIconView toggleIconView = (ToggleIconView) arg0;
                boolean b11 = ((Boolean) arg1).booleanValue();
                boolean b12 = ((Boolean) arg2).booleanValue();
                // Read forces the widget class to be initialized
                int state = NetworkStateSwitchWidget.defaultState;
                toggleIconView.getClass();

                // A null transform ignores the toggle. Otherwise the view must be an
                // OpenCloseImageButton, or the cast throws.
                if (mapTransform != null) {
                    mapTransform.invoke((OpenCloseImageButton) toggleIconView, b11, b12);
                }
                return Unit.INSTANCE;
            case 13:
                return NoteFragment.onToggleChanged((NoteFragment) receiver, (ToggleIconView) arg0, (Boolean) arg1, (Boolean) arg2);
            case 14:
                return OtherUserCenterEnterFragment.onToggleChanged((OtherUserCenterEnterFragment) receiver, (ToggleIconView) arg0, (Boolean) arg1, (Boolean) arg2);
            case 15:
                // Here the receiver is the breed entity itself, not a fragment.
                return PetBreedFragment.bindBreedItem((PetBreedUiEntity) receiver, (BasicData) arg0, (View) arg1, (Boolean) arg2);
            case 16:
                return PostFragment.onFeedItemAction((PostFragment) receiver, (FeedItemV2UiEntity) arg0, (Integer) arg1, (String) arg2);
            default:
                return SquareEnterFragment.onFeedItemAction((SquareFeedOwner) receiver, (FeedItemV2UiEntity) arg0, (Integer) arg1, (String) arg2);
        }
    }
}

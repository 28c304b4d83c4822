/*
 * Answers routing requests from the messaging layer and keeps no state. The two nose-print methods
 * validate the chat type and delegate intent building to the target activity's companion. The two
 * service methods put their arguments into an explicit service intent under fixed extra keys.
 * Every other getter returns one fixed activity class, which callers use as a launch target.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.valrera.petpal.activity.feedback.FeedbackActivity;
import com.valrera.petpal.activity.message.EditGroupInfoActivity;
import com.valrera.petpal.activity.message.FollowMessageListActivity;
import com.valrera.petpal.activity.message.ForwardConversationListActivity;
import com.valrera.petpal.activity.message.GroupChatMoreActivity;
import com.valrera.petpal.activity.message.GroupJoinApplicationActivity;
import com.valrera.petpal.activity.message.GroupManagementActivity;
import com.valrera.petpal.activity.message.GroupMembersActivity;
import com.valrera.petpal.activity.message.GroupQRCodeActivity;
import com.valrera.petpal.activity.message.GroupTypeSelectActivity;
import com.valrera.petpal.activity.message.LikeMessageListActivity;
import com.valrera.petpal.activity.message.MessageChildActivity;
import com.valrera.petpal.activity.message.MessageListActivity;
import com.valrera.petpal.activity.message.PreviewTextActivity;
import com.valrera.petpal.activity.message.RemoveMembersActivity;
import com.valrera.petpal.activity.message.SearchGroupActivity;
import com.valrera.petpal.activity.message.SelectGroupMembersActivity;
import com.valrera.petpal.activity.message.ShowGroupInfoActivity;
import com.valrera.petpal.activity.message.petai.AskDoctorActivity;
import com.valrera.petpal.activity.message.petai.ChatGroupActivity;
import com.valrera.petpal.activity.message.petai.ChatMixedActivity;
import com.valrera.petpal.activity.message.petai.ChatPrivateChatActivity;
import com.valrera.petpal.activity.message.petai.GroupCreateActivity;
import com.valrera.petpal.activity.message.petai.InquiryHistoryDetailActivity;
import com.valrera.petpal.activity.message.petai.PrivateChatMoreActivity;
import com.valrera.petpal.activity.message.petai.ReceivePatientsActivity;
import com.valrera.petpal.activity.noseprint.NosePrintAnalyzeActivity;
import com.valrera.petpal.activity.noseprint.NosePrintRecognitionActivity;
import com.valrera.petpal.activity.notification.NotificationSettingActivity;
import com.valrera.petpal.activity.setting.AboutUsActivity;
import com.valrera.petpal.activity.setting.AccountCancelActivity;
import com.valrera.petpal.activity.setting.AccountManagerActivity;
import com.valrera.petpal.activity.setting.BlacklistActivity;
import com.valrera.petpal.activity.setting.petai.SettingActivity;
import com.valrera.petpal.core.domain.route.IImRouteProvider;
import com.valrera.petpal.service.SendFileService;
import com.valrera.petpal.service.SendImageService;

public final class ImRouteProviderImpl implements IImRouteProvider {
    @Override
    public final Intent createNosePrintAnalyzeIntent(Context context, String fileUri, String chatType, String conversationId, String taskId, String sendTargetId, String groupId, String quoteMessageId, String medicalId, String report, String extra) {
        // Each getClass() call rejects a null required argument with NullPointerException before
        // any work is done. The five optional strings are not null-checked.
        context.getClass();
        fileUri.getClass();
        chatType.getClass();
        conversationId.getClass();
        taskId.getClass();
        extra.getClass();
        // only chat types 1 and 2 are supported
        Integer parsedType = kotlin.text.StringsKt.toIntOrNull(StringUtils.trim(chatType).toString());
        // The text returned by StringUtils.trim is parsed with toIntOrNull. For example, "2" stays
        // 2, while "3" and "abc" both end as null.
        Integer chatTypeValue = (parsedType == null || !(parsedType.intValue() == 1 || parsedType.intValue() == 2)) ? null : parsedType;
        if (chatTypeValue != null) {
            // The parsed int is passed on, not the original string. The optional ids are passed
            // through as given, even when null.
            return NosePrintAnalyzeActivity.Companion.createIntent(context, fileUri, chatTypeValue.intValue(), conversationId, taskId, sendTargetId, groupId, quoteMessageId, medicalId, report, extra);
        }
        // A null Intent means the chat type was rejected, and callers must check for it.
        return null;
    }

    @Override
    public final Intent createNosePrintRecognitionIntent(Context context, String chatType, String imageUri, String conversationId, String taskId, String sendTargetId, String groupId, String quoteMessageId, String medicalId, String report) {
        // The same null-check pattern as above applies, here to five required arguments.
        context.getClass();
        chatType.getClass();
        imageUri.getClass();
        conversationId.getClass();
        taskId.getClass();
        // only chat types 1 and 2 are supported
        Integer parsedType = kotlin.text.StringsKt.toIntOrNull(StringUtils.trim(chatType).toString());
        // This uses the same rule as the analyze intent. For example, "1" gives chat type 1 and
        // "0" gives null.
        Integer chatTypeValue = (parsedType == null || !(parsedType.intValue() == 1 || parsedType.intValue() == 2)) ? null : parsedType;
        if (chatTypeValue != null) {
            // The argument order differs from the analyze intent: chatType comes before imageUri
            // here.
            return NosePrintRecognitionActivity.Companion.createIntent(context, chatTypeValue.intValue(), imageUri, conversationId, taskId, sendTargetId, groupId, quoteMessageId, medicalId, report);
        }
        return null;
    }

    /**
     * Builds the intent directly, without parsing or checking chatType. Any string is accepted and
     * delivered as text.
     */
    @Override
    public final Intent createSendFileServiceIntent(Context context, String fileUri, String conversationId, String chatType, String taskId, String sendTargetId, String groupId, String quoteMessageId, String medicalId, String report, String extra) {
        context.getClass();
        fileUri.getClass();
        conversationId.getClass();
        chatType.getClass();
        taskId.getClass();
        report.getClass();
        extra.getClass();
        SendFileService.Companion.getClass();
        // This is an explicit intent, so only SendFileService receives it.
        Intent intent = new Intent(context, SendFileService.class);
        // These key strings must match what the service reads. Renaming one silently drops that
        // value.
        intent.putExtra("extra_file_uri", fileUri);
        intent.putExtra("extra_conversation_id", conversationId);
        intent.putExtra("extra_chat_type", chatType);
        // The optional ids may be null and are still stored under their keys.
        intent.putExtra("extra_send_target_id", sendTargetId);
        intent.putExtra("extra_group_id", groupId);
        intent.putExtra("extra_quote_message_id", quoteMessageId);
        intent.putExtra("extra_medical_id", medicalId);
        intent.putExtra("extra_task_id", taskId);
        return intent;
    }

    /**
     * Builds the image upload intent with the same keys as the file intent, plus two int size
     * extras.
     */
    @Override
    public final Intent createSendImageServiceIntent(Context context, String imageUri, int width, int height, String conversationId, String chatType, String taskId, String sendTargetId, String groupId, String quoteMessageId, String medicalId) {
        context.getClass();
        imageUri.getClass();
        conversationId.getClass();
        chatType.getClass();
        taskId.getClass();
        SendImageService.Companion.getClass();
        Intent intent = new Intent(context, SendImageService.class);
        intent.putExtra("extra_image_uri", imageUri);
        // width and height are stored as given. Zero or negative sizes are not rejected here.
        intent.putExtra("extra_image_width", width);
        intent.putExtra("extra_image_height", height);
        intent.putExtra("extra_conversation_id", conversationId);
        // chatType is again passed as a raw string with no 1-or-2 check.
        intent.putExtra("extra_chat_type", chatType);
        intent.putExtra("extra_send_target_id", sendTargetId);
        intent.putExtra("extra_group_id", groupId);
        intent.putExtra("extra_quote_message_id", quoteMessageId);
        intent.putExtra("extra_medical_id", medicalId);
        intent.putExtra("extra_task_id", taskId);
        return intent;
    }

    /**
     * Each getter from here on returns a constant class, so the same route always opens the same
     * screen.
     */
    @Override
    public final Class getAskDoctorActivity() {
        return AskDoctorActivity.class;
    }

    @Override
    public final Class getChatGroupActivity() {
        return ChatGroupActivity.class;
    }

    @Override
    public final Class getChatMixedActivity() {
        return ChatMixedActivity.class;
    }

    @Override
    public final Class getChatPrivateChatActivity() {
        return ChatPrivateChatActivity.class;
    }

    @Override
    public final Class getEditGroupInfoActivity() {
        return EditGroupInfoActivity.class;
    }

    @Override
    public final Class getFollowMessageListActivity() {
        return FollowMessageListActivity.class;
    }

    @Override
    public final Class getForwardConversationListActivity() {
        return ForwardConversationListActivity.class;
    }

    @Override
    public final Class getGroupChatMoreActivity() {
        return GroupChatMoreActivity.class;
    }

    @Override
    public final Class getGroupCreateActivity() {
        return GroupCreateActivity.class;
    }

    @Override
    public final Class getGroupJoinApplicationActivity() {
        return GroupJoinApplicationActivity.class;
    }

    @Override
    public final Class getGroupManagementActivity() {
        return GroupManagementActivity.class;
    }

    @Override
    public final Class getGroupMembersActivity() {
        return GroupMembersActivity.class;
    }

    @Override
    public final Class getGroupQRCodeActivity() {
        return GroupQRCodeActivity.class;
    }

    @Override
    public final Class getGroupTypeSelectActivity() {
        return GroupTypeSelectActivity.class;
    }

    @Override
    public final Class getInquiryHistoryDetailActivity() {
        return InquiryHistoryDetailActivity.class;
    }

    @Override
    public final Class getLikeMessageListActivity() {
        return LikeMessageListActivity.class;
    }

    @Override
    public final Class getMessageChildActivity() {
        return MessageChildActivity.class;
    }

    @Override
    public final Class getMessageListActivity() {
        return MessageListActivity.class;
    }

    /**
     * This route is served by PrivateChatMoreActivity, not by a class matching the getter's name.
     */
    @Override
    public final Class getOtherTalkUserCenterActivity() {
        return PrivateChatMoreActivity.class;
    }

    /**
     * The Petai-prefixed getters map onto setting, feedback and notification screens from several
     * packages.
     */
    @Override
    public final Class getPetaiAboutUsActivity() {
        return AboutUsActivity.class;
    }

    @Override
    public final Class getPetaiAccountCancelActivity() {
        return AccountCancelActivity.class;
    }

    @Override
    public final Class getPetaiAccountManagerActivity() {
        return AccountManagerActivity.class;
    }

    @Override
    public final Class getPetaiBlacklistActivity() {
        return BlacklistActivity.class;
    }

    /**
     * The feedback route resolves to the shared FeedbackActivity.
     */
    @Override
    public final Class getPetaiFeedbackActivity() {
        return FeedbackActivity.class;
    }

    @Override
    public final Class getPetaiNotificationSettingActivity() {
        return NotificationSettingActivity.class;
    }

    /**
     * This returns the SettingActivity from the petai setting package.
     */
    @Override
    public final Class getPetaiSettingActivity() {
        return SettingActivity.class;
    }

    @Override
    public final Class getPreviewTextActivity() {
        return PreviewTextActivity.class;
    }

    @Override
    public final Class getReceivePatientsActivity() {
        return ReceivePatientsActivity.class;
    }

    @Override
    public final Class getRemoveMembersActivity() {
        return RemoveMembersActivity.class;
    }

    @Override
    public final Class getSearchGroupActivity() {
        return SearchGroupActivity.class;
    }

    @Override
    public final Class getSelectGroupMembersActivity() {
        return SelectGroupMembersActivity.class;
    }

    @Override
    public final Class getShowGroupInfoActivity() {
        return ShowGroupInfoActivity.class;
    }
}

/*
 * Reads feature switches and numeric logging settings from Android resources through the passed
 * Context, with nothing cached, so each call sees the values for that Context's current
 * configuration. Boolean getters return R.bool values as stored. Every integer setting passes
 * through obtainPositiveInteger, which rejects zero and negatives. The VersionName getters then
 * build a name with DebugUtils.concatIntString and the text "v", threshold getters return the
 * number unconverted, and hard-gate getters treat it as minutes and convert it to milliseconds.
 * The class is a stateless singleton reached through INSTANCE.
 */
package com.valrera.petpal.core.resource;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.ConcatFormatter;
import unnamed.DebugUtils;
import unnamed.ThrowingResultMapper;

/**
 * EnableConfig
 *
 * 该类定义了应用程序中一些功能或页面是否启用的配置参数。
 * 主要用于判断是否启用特定逻辑。
 */
public final class EnableConfig {

    /**
     * Shared instance; the class has no fields, so results depend only on the Context given.
     */
    public static final EnableConfig INSTANCE = new EnableConfig();

    private EnableConfig() {}

    /**
     * This flag and the init flags after it are read fresh from R.bool on each call, so a value
     * can differ between Contexts whose configuration selects different resource qualifiers; a
     * missing resource throws Resources.NotFoundException.
     */
    public final boolean isInitBuglyEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_bugly_enabled);
    }

    public final boolean isInitUserDataEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_user_data_enabled);
    }

    public final boolean isInitUserInfoListenerEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_user_info_listener_enabled);
    }

    public final boolean isInitLogEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_log_enabled);
    }

    public final boolean isInitHxSdkEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_hx_sdk_enabled);
    }

    public final boolean isInitShareSdkEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_share_sdk_enabled);
    }

    public final boolean isInitDeviceIdEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_device_id_enabled);
    }

    public final boolean isInitOfflinePushListenerEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_offline_push_listener_enabled);
    }

    public final boolean isInitGaodeMapEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_gaode_map_enabled);
    }

    public final boolean isInitBaseUrlEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_base_url_enabled);
    }

    public final boolean isInitSearchHistoryEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_search_history_enabled);
    }

    public final boolean isInitWakeNetworkEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_wake_network_enabled);
    }

    public final boolean isInitPageTrackerEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_page_tracker_enabled);
    }

    public final boolean isInitAliPlayerEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_ali_player_enabled);
    }

    public final boolean isInitEmojiAssetsEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_emoji_assets_enabled);
    }

    public final boolean isInitGetuiEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.init_getui_enabled);
    }

    /**
     * Not an init flag, but read the same way: a plain resource boolean with no validation.
     */
    public final boolean isClipboardEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.clipboard_enabled);
    }

    /** 日志上传统一版本号 */
    public final int getLogUploadVersion(@NotNull Context context) {
        // Validated through obtainPositiveInteger, so a zero or negative resource never comes back
        // as itself.
        return obtainPositiveInteger(context, R.integer.log_upload_version);
    }

    public final String getLogUploadVersionName(@NotNull Context context) {
        // Reuses getLogUploadVersion, so the name and the numeric version share one read and one
        // validation.
        int version = getLogUploadVersion(context);
        // The name is whatever DebugUtils.concatIntString builds from the version and "v"; the
        // other VersionName getters use the same call.
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取群成员关系异常检测日志版本号（群成员关系异常检测） */
    public final String getGroupMembershipAnomalyLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_group_membership_anomaly_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 群成员关系异常检测间隔时间（群成员关系异常检测） */
    public final long getGroupMembershipCheckIntervalMinutes(@NotNull Context context) {
        // Unlike the hard-gate getters, this returns the configured minutes unconverted, only
        // widened from int to long.
        return obtainPositiveInteger(context, R.integer.log_upload_group_membership_check_interval_minutes);
    }

    /** 获取 ANR 诊断日志版本号（ANR 诊断日志） */
    public final String getAnrDiagnosisLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_anr_diagnosis_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取 ANR 阈值时长（ANR 诊断日志） */
    public final long getAnrThresholdMs(@NotNull Context context) {
        // Returned as configured and taken as milliseconds with no unit conversion; for example a
        // resource of 5000 gives 5000.
        return obtainPositiveInteger(context, R.integer.log_upload_anr_threshold_ms);
    }

    /** 获取消息警告阈值时长（ANR 诊断日志） */
    public final long getAnrMessageWarningThresholdMs(@NotNull Context context) {
        // Same raw millisecond handling as getAnrThresholdMs, from its own resource.
        return obtainPositiveInteger(context, R.integer.log_upload_anr_message_warning_threshold_ms);
    }

    /** 获取群重复操作记录日志版本号（群重复操作记录） */
    public final String getGroupRepeatActionLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_group_repeat_action_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取聊天消息异常更新记录日志版本号（聊天消息异常更新记录） */
    public final String getChatMessageUpdateLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_chat_message_update_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取聊天混合消息日志版本号 */
    public final String getChatMixedMessageLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_chat_mixed_message_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取好友备注泄露排查日志版本号 */
    public final String getFriendRemarkLeakLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_friend_remark_leak_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /**
     * Chat and tracking feature switches, each a direct R.bool read like the init flags above.
     */
    public final boolean isFriendPrivateChatRecallEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.friend_private_chat_recall_enabled);
    }

    public final boolean isGroupSensitiveWordEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.group_sensitive_word_enabled);
    }

    public final boolean isMessageVoiceToTextMenuEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.message_voice_to_text_menu_enabled);
    }

    public final boolean isTrackEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.track_enabled);
    }

    public final boolean isMessageReadReceiptEnabled(@NotNull Context context) {
        return context.getResources().getBoolean(R.bool.message_read_receipt_enabled);
    }

    /** 获取消息异常渲染记录日志版本号（消息异常渲染记录） */
    public final String getMessageListLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_message_list_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取消息列表滑动页面卡顿日志版本号（消息列表滑动页面卡顿） */
    public final String getRecyclerViewPerformanceLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_recycler_view_performance_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 消息列表滑动FPS阈值（消息列表滑动页面卡顿） */
    public final int getRvFpsThreshold(@NotNull Context context) {
        // Stays an int, unlike the duration thresholds, which widen to long.
        return obtainPositiveInteger(context, R.integer.log_upload_rv_fps_threshold);
    }

    /** 消息列表滑动总时长阈值（ms）（消息列表滑动页面卡顿） */
    public final long getRvTotalDurationThresholdMs(@NotNull Context context) {
        // Raw milliseconds widened to long, with no conversion applied.
        return obtainPositiveInteger(context, R.integer.log_upload_rv_total_duration_threshold_ms);
    }

    /** 获取消息发送失败排查日志版本号（消息发送失败排查日志） */
    public final String getSendMessageFailedLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_send_message_failed_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取推送全链路延迟记录日志版本号（推送全链路延迟记录） */
    public final String getPushFullFlowLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_push_full_flow_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取会话页弹跳排查日志版本号（会话页弹跳排查日志） */
    public final String getConversationListJitterLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_conversation_list_jitter_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取会话列表未读对齐排查日志版本号（会话列表未读对齐排查日志） */
    public final String getConversationUnreadAlignLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_conversation_unread_align_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取联系人聚合失败排查日志版本号（联系人聚合失败排查日志） */
    public final String getContactFlowLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_contact_flow_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取异常捕获信息记录日志版本号（异常捕获信息记录） */
    public final String getExceptionCaptureLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_exception_capture_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取网络详情日志版本号 */
    public final String getNetworkDetailLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_network_detail_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 获取网络统计日志版本号 */
    public final String getNetworkStatsLogVersionName(@NotNull Context context) {
        int version = obtainPositiveInteger(context, R.integer.log_upload_network_stats_version);
        return DebugUtils.concatIntString(version, "v");
    }

    /** 上传群成员关系异常检测日志的硬门控时间间隔 */
    public final long getHardGateIntervalGroupMembershipAnomaly(@NotNull Context context) {
        // Minutes to milliseconds: multiplying the int by 60L first widens it to long before the
        // second multiply, so large minute values cannot overflow int; for example 30 becomes 30 *
        // 60 * 1000 = 1,800,000 ms.
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_group_membership_anomaly) * 60L * 1000L;
    }

    /** 上传ANR诊断日志的硬门控时间间隔 */
    public final long getHardGateIntervalAnrDiagnosis(@NotNull Context context) {
        // Same minutes-to-milliseconds conversion; 1440 minutes gives 86,400,000 ms.
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_anr_diagnosis) * 60L * 1000L;
    }

    /** 上传群重复操作记录日志的硬门控时间间隔 */
    public final long getHardGateIntervalGroupRepeatAction(@NotNull Context context) {
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_group_repeat_action) * 60L * 1000L;
    }

    /** 上传聊天消息异常更新记录日志的硬门控时间间隔 */
    public final long getHardGateIntervalChatMessageUpdate(@NotNull Context context) {
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_chat_message_update) * 60L * 1000L;
    }

    /** 上传聊天混合消息日志的硬门控时间间隔（毫秒） */
    public final long getHardGateIntervalChatMixedMessage(@NotNull Context context) {
        // If obtainPositiveInteger returns 0 for a bad resource, the product here is also 0 ms.
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_chat_mixed_message) * 60L * 1000L;
    }

    /** 上传好友备注泄露排查日志的硬门控时间间隔 */
    public final long getHardGateIntervalFriendRemarkLeak(@NotNull Context context) {
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_friend_remark_leak) * 60L * 1000L;
    }

    /** 上传消息异常渲染记录日志的硬门控时间间隔 */
    public final long getHardGateIntervalMessageList(@NotNull Context context) {
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_message_list) * 60L * 1000L;
    }

    /** 上传消息列表滑动页面卡顿日志的硬门控时间间隔 */
    public final long getHardGateIntervalRecyclerViewPerformance(@NotNull Context context) {
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_recycler_view_performance) * 60L * 1000L;
    }

    /** 上传消息发送失败排查日志的硬门控时间间隔 */
    public final long getHardGateIntervalSendMessageFailed(@NotNull Context context) {
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_send_message_failed) * 60L * 1000L;
    }

    /** 上传推送全链路延迟记录日志的硬门控时间间隔 */
    public final long getHardGateIntervalPushFullFlow(@NotNull Context context) {
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_push_full_flow) * 60L * 1000L;
    }

    /** 上传会话页弹跳排查日志的硬门控时间间隔（毫秒） */
    public final long getHardGateIntervalConversationListJitter(@NotNull Context context) {
        // As in every hard-gate getter, the resource holds minutes while the result is in
        // milliseconds; 2 gives 120,000.
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_conversation_list_jitter) * 60L * 1000L;
    }

    /** 上传会话列表未读对齐排查日志的硬门控时间间隔（毫秒） */
    public final long getHardGateIntervalConversationUnreadAlign(@NotNull Context context) {
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_conversation_unread_align) * 60L * 1000L;
    }

    /** 上传联系人聚合失败排查日志的硬门控时间间隔 */
    public final long getHardGateIntervalContactFlow(@NotNull Context context) {
        // Last hard-gate getter; it converts minutes exactly as the ones above do.
        return obtainPositiveInteger(context, R.integer.log_upload_hard_gate_interval_contact_flow) * 60L * 1000L;
    }

    /**
     * 读取必须为正数的整型配置；配置值非法时报错并返回 0。
     */
    private int obtainPositiveInteger(@NotNull Context context, int resId) {
        // Reads the raw integer for resId from the Context's resources; the local holds whichever
        // setting resId names, thresholds and intervals included.
        int version = context.getResources().getInteger(resId);
        // Zero counts as invalid along with negatives, so every accepted value is at least 1.
        if (version <= 0) {
            // The message is built by ConcatFormatter from resId, the value and two fixed text
            // pieces, then handed to ThrowingResultMapper.throwIllegalArgumentFor.
            ThrowingResultMapper.throwIllegalArgumentFor(
                    ConcatFormatter.format(resId,
                            version,
                            "\u7248\u672c\u914d\u7f6e\u5fc5\u987b\u5927\u4e8e0: resId=",
                            ", version=")
            );
            // Reached only if that call returns normally; callers then get 0, which gives 0 ms
            // hard-gate intervals and version names built from 0.
            return 0;
        }
        // A valid value passes through unchanged; no upper bound is applied.
        return version;
    }
}

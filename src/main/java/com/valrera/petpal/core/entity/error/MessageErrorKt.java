/*
 * Holds a fixed catalogue of failure results for sending, forwarding, history and conversation
 * fetching, uploads, downloads, calls and permission queries. Each result is a ResultEntity built
 * once when the class is initialized and handed out through a static getter. Every entry passes
 * false first, then two pieces of Chinese text (a description of the cause and a prompt), then a
 * negative integer code, an empty string and null. The codes run from -72 down to -137 with each
 * value used exactly once, so a caller can tell entries apart by code even where their prompts
 * match.
 */
package com.valrera.petpal.core.entity.error;

import com.valrera.petpal.core.entity.ResultEntity;

/**
 * The getters sit above the fields they read. This works because static fields are assigned in
 * textual order during class initialization, and that finishes before any getter can be called
 * from outside.
 */
public final class MessageErrorKt {

    /**
     * Private so the class cannot be instantiated; it serves only as a holder for the static
     * entries below.
     */
    private MessageErrorKt() {
    }

    /**
     * Each getter returns the same instance on every call, so two lookups of one entry are equal
     * by reference. This one maps to code -72.
     */
    public static final ResultEntity getMSG_GET_GROUP_INFO_FAILED() {
        return MSG_GET_GROUP_INFO_FAILED;
    }

    /**
     * Forwarding entries -73 to -78 cover a blank target conversation, an unrecognised message
     * type, a message with neither an ID nor original data, a failed lookup of the original, a
     * failed creation of the copy, and an exception. Codes -86 to -90 further down cover the
     * remaining forwarding checks.
     */
    public static final ResultEntity getMSG_FORWARD_TARGET_CONVERSATION_ID_EMPTY() {
        return MSG_FORWARD_TARGET_CONVERSATION_ID_EMPTY;
    }

    public static final ResultEntity getMSG_FORWARD_MESSAGE_TYPE_UNKNOWN() {
        return MSG_FORWARD_MESSAGE_TYPE_UNKNOWN;
    }

    /**
     * The cause text says forwarding needs either a message ID or the original message data. This
     * entry stands for both being absent, not just one of them.
     */
    public static final ResultEntity getMSG_FORWARD_MESSAGE_ID_EMPTY_AND_ORIGINAL_MISSING() {
        return MSG_FORWARD_MESSAGE_ID_EMPTY_AND_ORIGINAL_MISSING;
    }

    public static final ResultEntity getMSG_FORWARD_GET_ORIGINAL_MESSAGE_FAILED() {
        return MSG_FORWARD_GET_ORIGINAL_MESSAGE_FAILED;
    }

    public static final ResultEntity getMSG_FORWARD_CREATE_MESSAGE_FAILED() {
        return MSG_FORWARD_CREATE_MESSAGE_FAILED;
    }

    public static final ResultEntity getMSG_FORWARD_EXCEPTION() {
        return MSG_FORWARD_EXCEPTION;
    }

    public static final ResultEntity getMSG_CONVERT_MESSAGE_FAILED() {
        return MSG_CONVERT_MESSAGE_FAILED;
    }

    /**
     * Code -80 is the general sending exception. The send-specific checks, such as login,
     * connection, sensitive content and chat type, have their own codes from -91 to -97.
     */
    public static final ResultEntity getMSG_SEND_EXCEPTION() {
        return MSG_SEND_EXCEPTION;
    }

    /**
     * The three history entries -81, -82 and -83 all carry the same user prompt. Only the code and
     * the cause text say whether conversation-type conversion, message conversion or the fetch as
     * a whole failed.
     */
    public static final ResultEntity getMSG_FETCH_HISTORY_CONVERSATION_TYPE_CONVERT_FAILED() {
        return MSG_FETCH_HISTORY_CONVERSATION_TYPE_CONVERT_FAILED;
    }

    public static final ResultEntity getMSG_FETCH_HISTORY_CONVERT_MESSAGES_EXCEPTION() {
        return MSG_FETCH_HISTORY_CONVERT_MESSAGES_EXCEPTION;
    }

    public static final ResultEntity getMSG_FETCH_HISTORY_EXCEPTION() {
        return MSG_FETCH_HISTORY_EXCEPTION;
    }

    public static final ResultEntity getMSG_FETCH_CONVERSATIONS_EXCEPTION() {
        return MSG_FETCH_CONVERSATIONS_EXCEPTION;
    }

    public static final ResultEntity getMSG_FETCH_PINNED_CONVERSATIONS_EXCEPTION() {
        return MSG_FETCH_PINNED_CONVERSATIONS_EXCEPTION;
    }

    /**
     * The cause text names currentForwardMessage, so this entry means the current forward message
     * is empty. A blank message ID is the separate entry -87.
     */
    public static final ResultEntity getMSG_FORWARD_CURRENT_MESSAGE_EMPTY() {
        return MSG_FORWARD_CURRENT_MESSAGE_EMPTY;
    }

    public static final ResultEntity getMSG_FORWARD_MESSAGE_ID_EMPTY() {
        return MSG_FORWARD_MESSAGE_ID_EMPTY;
    }

    public static final ResultEntity getMSG_FORWARD_TARGET_LIST_EMPTY() {
        return MSG_FORWARD_TARGET_LIST_EMPTY;
    }

    public static final ResultEntity getMSG_FORWARD_MESSAGE_NOT_FOUND() {
        return MSG_FORWARD_MESSAGE_NOT_FOUND;
    }

    public static final ResultEntity getMSG_FORWARD_CONVERSATION_ID_EMPTY() {
        return MSG_FORWARD_CONVERSATION_ID_EMPTY;
    }

    /**
     * Login and connection failures come in two forms. Codes -91 and -92 belong to the send path.
     * Codes -95 and -96 carry the HX prefix, and their cause texts separate "not logged in" from
     * "logged in but not connected".
     */
    public static final ResultEntity getMSG_SEND_NOT_LOGGED_IN() {
        return MSG_SEND_NOT_LOGGED_IN;
    }

    public static final ResultEntity getMSG_SEND_NOT_CONNECTED() {
        return MSG_SEND_NOT_CONNECTED;
    }

    /**
     * Code -93 means the content check rejected the text itself, whereas -94 means the check
     * request failed. A caller can therefore tell a refused message from one that was never
     * checked.
     */
    public static final ResultEntity getMSG_SEND_SENSITIVE_CONTENT() {
        return MSG_SEND_SENSITIVE_CONTENT;
    }

    public static final ResultEntity getMSG_SEND_REQUEST_FAILED() {
        return MSG_SEND_REQUEST_FAILED;
    }

    public static final ResultEntity getMSG_HX_NOT_LOGGED_IN_CONNECTING() {
        return MSG_HX_NOT_LOGGED_IN_CONNECTING;
    }

    public static final ResultEntity getMSG_HX_LOGGED_IN_BUT_NOT_CONNECTED() {
        return MSG_HX_LOGGED_IN_BUT_NOT_CONNECTED;
    }

    public static final ResultEntity getMSG_SEND_CHAT_TYPE_UNKNOWN() {
        return MSG_SEND_CHAT_TYPE_UNKNOWN;
    }

    public static final ResultEntity getMSG_SEND_IMAGE_UPLOAD_FAILED() {
        return MSG_SEND_IMAGE_UPLOAD_FAILED;
    }

    /**
     * Group image upload steps in order: blank URI -99, MD5 or copy failure -100, unreadable file
     * -101, remote upload -103, exception -105. Codes -102 and -104 belong to image download
     * entries instead.
     */
    public static final ResultEntity getMSG_GROUP_IMAGE_URI_EMPTY() {
        return MSG_GROUP_IMAGE_URI_EMPTY;
    }

    public static final ResultEntity getMSG_GROUP_IMAGE_MD5_OR_COPY_FAILED() {
        return MSG_GROUP_IMAGE_MD5_OR_COPY_FAILED;
    }

    public static final ResultEntity getMSG_GROUP_IMAGE_FILE_NOT_EXISTS() {
        return MSG_GROUP_IMAGE_FILE_NOT_EXISTS;
    }

    public static final ResultEntity getMSG_GROUP_IMAGE_OSS_UPLOAD_FAILED() {
        return MSG_GROUP_IMAGE_OSS_UPLOAD_FAILED;
    }

    public static final ResultEntity getMSG_GROUP_IMAGE_UPLOAD_EXCEPTION() {
        return MSG_GROUP_IMAGE_UPLOAD_EXCEPTION;
    }

    /**
     * The group file entries -106 to -110 mirror the five image upload steps one to one, with
     * prompts that say file instead of image.
     */
    public static final ResultEntity getMSG_GROUP_FILE_URI_EMPTY() {
        return MSG_GROUP_FILE_URI_EMPTY;
    }

    public static final ResultEntity getMSG_GROUP_FILE_MD5_OR_COPY_FAILED() {
        return MSG_GROUP_FILE_MD5_OR_COPY_FAILED;
    }

    public static final ResultEntity getMSG_GROUP_FILE_NOT_EXISTS() {
        return MSG_GROUP_FILE_NOT_EXISTS;
    }

    public static final ResultEntity getMSG_GROUP_FILE_OSS_UPLOAD_FAILED() {
        return MSG_GROUP_FILE_OSS_UPLOAD_FAILED;
    }

    public static final ResultEntity getMSG_GROUP_FILE_UPLOAD_EXCEPTION() {
        return MSG_GROUP_FILE_UPLOAD_EXCEPTION;
    }

    /**
     * File download entries -111 to -115 follow the steps of saving into a user-chosen directory:
     * accessing it, creating the file, opening the output stream, checking the HTTP response code,
     * then any other exception.
     */
    public static final ResultEntity getMSG_FILE_DOWNLOAD_CANNOT_ACCESS_DIRECTORY() {
        return MSG_FILE_DOWNLOAD_CANNOT_ACCESS_DIRECTORY;
    }

    public static final ResultEntity getMSG_FILE_DOWNLOAD_CANNOT_CREATE_FILE() {
        return MSG_FILE_DOWNLOAD_CANNOT_CREATE_FILE;
    }

    public static final ResultEntity getMSG_FILE_DOWNLOAD_CANNOT_OPEN_OUTPUT_STREAM() {
        return MSG_FILE_DOWNLOAD_CANNOT_OPEN_OUTPUT_STREAM;
    }

    public static final ResultEntity getMSG_FILE_DOWNLOAD_HTTP_RESPONSE_ERROR() {
        return MSG_FILE_DOWNLOAD_HTTP_RESPONSE_ERROR;
    }

    public static final ResultEntity getMSG_FILE_DOWNLOAD_EXCEPTION() {
        return MSG_FILE_DOWNLOAD_EXCEPTION;
    }

    /**
     * Image download entries -116 to -118 cover saving through MediaStore. Code -116 is for an
     * insert that returned null, and its cause text lists permission, free space and ContentValues
     * as possible reasons.
     */
    public static final ResultEntity getMSG_IMAGE_DOWNLOAD_MEDIASTORE_INSERT_NULL() {
        return MSG_IMAGE_DOWNLOAD_MEDIASTORE_INSERT_NULL;
    }

    public static final ResultEntity getMSG_IMAGE_DOWNLOAD_CANNOT_OPEN_OUTPUT_STREAM() {
        return MSG_IMAGE_DOWNLOAD_CANNOT_OPEN_OUTPUT_STREAM;
    }

    public static final ResultEntity getMSG_IMAGE_DOWNLOAD_WRITE_EXCEPTION() {
        return MSG_IMAGE_DOWNLOAD_WRITE_EXCEPTION;
    }

    /**
     * Call entries -119 to -122 cover four cases: not initialized, a blank user ID, and exceptions
     * while starting or ending a call.
     */
    public static final ResultEntity getMSG_CALL_NOT_INITIALIZED() {
        return MSG_CALL_NOT_INITIALIZED;
    }

    public static final ResultEntity getMSG_CALL_USER_ID_EMPTY() {
        return MSG_CALL_USER_ID_EMPTY;
    }

    public static final ResultEntity getMSG_CALL_START_EXCEPTION() {
        return MSG_CALL_START_EXCEPTION;
    }

    public static final ResultEntity getMSG_CALL_END_EXCEPTION() {
        return MSG_CALL_END_EXCEPTION;
    }

    /**
     * Returns code -102, which, together with -104 below, fills the gaps left in the group image
     * upload run.
     */
    public static final ResultEntity getMSG_IMAGE_DOWNLOAD_HTTP_RESPONSE_ERROR() {
        return MSG_IMAGE_DOWNLOAD_HTTP_RESPONSE_ERROR;
    }

    public static final ResultEntity getMSG_IMAGE_DOWNLOAD_EXCEPTION() {
        return MSG_IMAGE_DOWNLOAD_EXCEPTION;
    }

    /**
     * Code -123 is a timeout on the network check of doctor identity; its prompt only asks the
     * user to try again.
     */
    public static final ResultEntity getMSG_CHECK_DOCTOR_NETWORK_TIMEOUT() {
        return MSG_CHECK_DOCTOR_NETWORK_TIMEOUT;
    }

    public static final ResultEntity getMSG_QUERY_AT_ALL_PERMISSION_FAILED() {
        return MSG_QUERY_AT_ALL_PERMISSION_FAILED;
    }

    public static final ResultEntity getMSG_QUERY_TO_PRIVATE_CHAT_PERMISSION_FAILED() {
        return MSG_QUERY_TO_PRIVATE_CHAT_PERMISSION_FAILED;
    }

    public static final ResultEntity getMSG_QUERY_SEND_FILE_PERMISSION_FAILED() {
        return MSG_QUERY_SEND_FILE_PERMISSION_FAILED;
    }

    public static final ResultEntity getMSG_QUERY_RECALL_MESSAGE_PERMISSION_FAILED() {
        return MSG_QUERY_RECALL_MESSAGE_PERMISSION_FAILED;
    }

    public static final ResultEntity getMSG_QUERY_SEND_VOICE_PERMISSION_FAILED() {
        return MSG_QUERY_SEND_VOICE_PERMISSION_FAILED;
    }

    /**
     * Message creation entries: -129 is a general failure, and -130 means the chat SDK was not
     * initialized before a local message could be created. Code -131 is an exception while saving
     * the local message, and -135 further down is a create call that reported success yet returned
     * no message ID.
     */
    public static final ResultEntity getMSG_CREATE_MESSAGE_FAILED() {
        return MSG_CREATE_MESSAGE_FAILED;
    }

    public static final ResultEntity getMSG_CREATE_MESSAGE_SDK_NOT_INITIALIZED() {
        return MSG_CREATE_MESSAGE_SDK_NOT_INITIALIZED;
    }

    public static final ResultEntity getMSG_CREATE_MESSAGE_SAVE_EXCEPTION() {
        return MSG_CREATE_MESSAGE_SAVE_EXCEPTION;
    }

    /**
     * Code -132 is for a send callback that did not arrive in time, separate from -80 for an
     * exception thrown while sending.
     */
    public static final ResultEntity getMSG_SEND_CALLBACK_TIMEOUT() {
        return MSG_SEND_CALLBACK_TIMEOUT;
    }

    /**
     * This is the only entry whose third argument is null, so code that reads that text from a
     * result must allow for null here.
     */
    public static final ResultEntity getMSG_SEND_PAGE_BLOCKED() {
        return MSG_SEND_PAGE_BLOCKED;
    }

    /**
     * Code -134 is for sending a message that was created earlier but can no longer be found
     * locally.
     */
    public static final ResultEntity getMSG_SEND_LOCAL_MESSAGE_NOT_FOUND() {
        return MSG_SEND_LOCAL_MESSAGE_NOT_FOUND;
    }

    public static final ResultEntity getMSG_CREATE_MESSAGE_ID_EMPTY() {
        return MSG_CREATE_MESSAGE_ID_EMPTY;
    }

    /**
     * Parameter checks: -136 covers invalid group invitation parameters and -137 covers invalid
     * send configuration parameters.
     */
    public static final ResultEntity getMSG_GROUP_INVITE_PARAM_INVALID() {
        return MSG_GROUP_INVITE_PARAM_INVALID;
    }

    public static final ResultEntity getMSG_SEND_CONFIG_PARAM_INVALID() {
        return MSG_SEND_CONFIG_PARAM_INVALID;
    }

    /**
     * All entries are private static final and are assigned once, in declaration order. The
     * getters above are the only way to reach them from outside the class.
     */
    private static final ResultEntity MSG_GET_GROUP_INFO_FAILED = new ResultEntity(false, "获取群信息失败", "获取群信息失败，请稍后重试", -72, "", null);
    private static final ResultEntity MSG_FORWARD_TARGET_CONVERSATION_ID_EMPTY = new ResultEntity(false, "目标会话ID为空", "转发失败，目标会话无效", -73, "", null);
    private static final ResultEntity MSG_FORWARD_MESSAGE_TYPE_UNKNOWN = new ResultEntity(false, "消息类型未知，无法转发", "转发失败，消息类型不支持", -74, "", null);
    private static final ResultEntity MSG_FORWARD_MESSAGE_ID_EMPTY_AND_ORIGINAL_MISSING = new ResultEntity(false, "消息ID为空且原始数据不存在，无法转发", "转发失败，消息数据不完整", -75, "", null);
    private static final ResultEntity MSG_FORWARD_GET_ORIGINAL_MESSAGE_FAILED = new ResultEntity(false, "通过消息ID获取原始消息失败", "转发失败，无法获取消息数据", -76, "", null);
    private static final ResultEntity MSG_FORWARD_CREATE_MESSAGE_FAILED = new ResultEntity(false, "创建转发消息失败", "转发失败，请稍后重试", -77, "", null);
    private static final ResultEntity MSG_FORWARD_EXCEPTION = new ResultEntity(false, "转发消息异常", "消息转发失败，请稍后重试", -78, "", null);
    private static final ResultEntity MSG_CONVERT_MESSAGE_FAILED = new ResultEntity(false, "消息转换失败", "消息转换失败，请稍后重试", -79, "", null);
    private static final ResultEntity MSG_SEND_EXCEPTION = new ResultEntity(false, "消息发送异常", "消息发送失败，请稍后重试", -80, "", null);
    private static final ResultEntity MSG_FETCH_HISTORY_CONVERSATION_TYPE_CONVERT_FAILED = new ResultEntity(false, "会话类型转换失败", "获取历史消息失败，请稍后重试", -81, "", null);
    private static final ResultEntity MSG_FETCH_HISTORY_CONVERT_MESSAGES_EXCEPTION = new ResultEntity(false, "获取历史消息时转换消息异常", "获取历史消息失败，请稍后重试", -82, "", null);
    private static final ResultEntity MSG_FETCH_HISTORY_EXCEPTION = new ResultEntity(false, "获取历史消息异常", "获取历史消息失败，请稍后重试", -83, "", null);
    private static final ResultEntity MSG_FETCH_CONVERSATIONS_EXCEPTION = new ResultEntity(false, "获取会话列表异常", "获取会话列表失败，请稍后重试", -84, "", null);
    private static final ResultEntity MSG_FETCH_PINNED_CONVERSATIONS_EXCEPTION = new ResultEntity(false, "获取置顶会话列表异常", "获取置顶会话列表失败，请稍后重试", -85, "", null);
    private static final ResultEntity MSG_FORWARD_CURRENT_MESSAGE_EMPTY = new ResultEntity(false, "currentForwardMessage 为空", "转发消息为空", -86, "", null);
    /**
     * For -87, -88 and -90 the prompt repeats the cause text word for word, so these entries give
     * no separate user wording.
     */
    private static final ResultEntity MSG_FORWARD_MESSAGE_ID_EMPTY = new ResultEntity(false, "消息ID为空", "消息ID为空", -87, "", null);
    private static final ResultEntity MSG_FORWARD_TARGET_LIST_EMPTY = new ResultEntity(false, "目标会话列表为空", "目标会话列表为空", -88, "", null);
    private static final ResultEntity MSG_FORWARD_MESSAGE_NOT_FOUND = new ResultEntity(false, "未找到消息", "未找到要转发的消息", -89, "", null);
    private static final ResultEntity MSG_FORWARD_CONVERSATION_ID_EMPTY = new ResultEntity(false, "会话ID为空", "会话ID为空", -90, "", null);
    private static final ResultEntity MSG_SEND_NOT_LOGGED_IN = new ResultEntity(false, "未登录", "请先登录", -91, "", null);
    private static final ResultEntity MSG_SEND_NOT_CONNECTED = new ResultEntity(false, "网络未连接", "网络连接失败，请检查网络设置", -92, "", null);
    private static final ResultEntity MSG_SEND_SENSITIVE_CONTENT = new ResultEntity(false, "内容包含敏感词被风控", "包含敏感内容", -93, "", null);
    private static final ResultEntity MSG_SEND_REQUEST_FAILED = new ResultEntity(false, "风控接口call失败", "请求失败", -94, "", null);
    private static final ResultEntity MSG_HX_NOT_LOGGED_IN_CONNECTING = new ResultEntity(false, "环信未登录", "正在连接", -95, "", null);
    private static final ResultEntity MSG_HX_LOGGED_IN_BUT_NOT_CONNECTED = new ResultEntity(false, "环信已登录但未连接", "当前无法连接网络，可检查网络设置是否正常", -96, "", null);
    private static final ResultEntity MSG_SEND_CHAT_TYPE_UNKNOWN = new ResultEntity(false, "会话类型未知", "消息发送失败，无法确定会话类型", -97, "", null);
    private static final ResultEntity MSG_SEND_IMAGE_UPLOAD_FAILED = new ResultEntity(false, "图片上传OSS失败", "图片上传失败，请稍后重试", -98, "", null);
    private static final ResultEntity MSG_GROUP_IMAGE_URI_EMPTY = new ResultEntity(false, "图片路径为空", "图片路径无效，请重新选择", -99, "", null);
    private static final ResultEntity MSG_GROUP_IMAGE_MD5_OR_COPY_FAILED = new ResultEntity(false, "MD5计算或文件拷贝失败", "图片处理失败，请稍后重试", -100, "", null);
    private static final ResultEntity MSG_GROUP_IMAGE_FILE_NOT_EXISTS = new ResultEntity(false, "文件不存在或无法读取", "图片文件无法读取，请重新选择", -101, "", null);
    /**
     * The code jumps from -101 to -103 here and to -105 on the next line, because -102 and -104
     * are declared further down for image download.
     */
    private static final ResultEntity MSG_GROUP_IMAGE_OSS_UPLOAD_FAILED = new ResultEntity(false, "OSS上传失败", "图片上传失败，请稍后重试", -103, "", null);
    private static final ResultEntity MSG_GROUP_IMAGE_UPLOAD_EXCEPTION = new ResultEntity(false, "群图片上传异常", "图片上传失败，请稍后重试", -105, "", null);
    private static final ResultEntity MSG_GROUP_FILE_URI_EMPTY = new ResultEntity(false, "文件路径为空", "文件路径无效，请重新选择", -106, "", null);
    private static final ResultEntity MSG_GROUP_FILE_MD5_OR_COPY_FAILED = new ResultEntity(false, "MD5计算或文件拷贝失败", "文件处理失败，请稍后重试", -107, "", null);
    private static final ResultEntity MSG_GROUP_FILE_NOT_EXISTS = new ResultEntity(false, "文件不存在或无法读取", "文件无法读取，请重新选择", -108, "", null);
    private static final ResultEntity MSG_GROUP_FILE_OSS_UPLOAD_FAILED = new ResultEntity(false, "OSS上传失败", "文件上传失败，请稍后重试", -109, "", null);
    private static final ResultEntity MSG_GROUP_FILE_UPLOAD_EXCEPTION = new ResultEntity(false, "群文件上传异常", "文件上传失败，请稍后重试", -110, "", null);
    private static final ResultEntity MSG_FILE_DOWNLOAD_CANNOT_ACCESS_DIRECTORY = new ResultEntity(false, "无法访问选择的目录", "无法访问选择的目录，请重新选择", -111, "", null);
    private static final ResultEntity MSG_FILE_DOWNLOAD_CANNOT_CREATE_FILE = new ResultEntity(false, "无法在选择的目录中创建文件", "无法创建文件，请检查目录权限", -112, "", null);
    private static final ResultEntity MSG_FILE_DOWNLOAD_CANNOT_OPEN_OUTPUT_STREAM = new ResultEntity(false, "无法打开输出流", "文件下载失败，请稍后重试", -113, "", null);
    private static final ResultEntity MSG_FILE_DOWNLOAD_HTTP_RESPONSE_ERROR = new ResultEntity(false, "下载失败，HTTP响应码错误", "文件下载失败，请稍后重试", -114, "", null);
    private static final ResultEntity MSG_FILE_DOWNLOAD_EXCEPTION = new ResultEntity(false, "文件下载异常", "文件下载失败，请稍后重试", -115, "", null);
    private static final ResultEntity MSG_IMAGE_DOWNLOAD_MEDIASTORE_INSERT_NULL = new ResultEntity(false, "MediaStore insert返回null，可能原因：权限不足、存储空间不足、ContentValues参数错误", "保存失败，请检查存储权限和存储空间", -116, "", null);
    private static final ResultEntity MSG_IMAGE_DOWNLOAD_CANNOT_OPEN_OUTPUT_STREAM = new ResultEntity(false, "无法打开OutputStream，可能原因：文件URI无效、权限不足", "保存失败，请重试", -117, "", null);
    private static final ResultEntity MSG_IMAGE_DOWNLOAD_WRITE_EXCEPTION = new ResultEntity(false, "写入数据异常", "保存失败，请重试", -118, "", null);
    private static final ResultEntity MSG_CALL_NOT_INITIALIZED = new ResultEntity(false, "CallKit未初始化", "通话功能未初始化，请稍后重试", -119, "", null);
    private static final ResultEntity MSG_CALL_USER_ID_EMPTY = new ResultEntity(false, "用户ID为空", "用户ID无效", -120, "", null);
    private static final ResultEntity MSG_CALL_START_EXCEPTION = new ResultEntity(false, "发起通话异常", "发起通话失败，请稍后重试", -121, "", null);
    private static final ResultEntity MSG_CALL_END_EXCEPTION = new ResultEntity(false, "结束通话异常", "结束通话失败，请稍后重试", -122, "", null);
    /**
     * These two are declared after -122 but numbered -102 and -104, so declaration order does not
     * follow code order. Do not take the next free code from the last line alone.
     */
    private static final ResultEntity MSG_IMAGE_DOWNLOAD_HTTP_RESPONSE_ERROR = new ResultEntity(false, "HTTP响应码错误", "图片下载失败，请稍后重试", -102, "", null);
    private static final ResultEntity MSG_IMAGE_DOWNLOAD_EXCEPTION = new ResultEntity(false, "图片下载异常", "图片下载失败，请稍后重试", -104, "", null);
    private static final ResultEntity MSG_CHECK_DOCTOR_NETWORK_TIMEOUT = new ResultEntity(false, "检查医生身份网络请求超时", "网络异常，请稍后重试", -123, "", null);
    private static final ResultEntity MSG_QUERY_AT_ALL_PERMISSION_FAILED = new ResultEntity(false, "查询@所有人权限网络请求失败", "查询权限失败，请稍后重试", -124, "", null);
    private static final ResultEntity MSG_QUERY_TO_PRIVATE_CHAT_PERMISSION_FAILED = new ResultEntity(false, "查询跳转私聊权限网络请求失败", "查询权限失败，请稍后重试", -125, "", null);
    private static final ResultEntity MSG_QUERY_SEND_FILE_PERMISSION_FAILED = new ResultEntity(false, "查询发送文件权限网络请求失败", "查询权限失败，请稍后重试", -126, "", null);
    private static final ResultEntity MSG_QUERY_RECALL_MESSAGE_PERMISSION_FAILED = new ResultEntity(false, "查询撤回消息权限网络请求失败", "查询权限失败，请稍后重试", -127, "", null);
    private static final ResultEntity MSG_QUERY_SEND_VOICE_PERMISSION_FAILED = new ResultEntity(false, "查询发送语音权限网络请求失败", "查询权限失败，请稍后重试", -128, "", null);
    private static final ResultEntity MSG_CREATE_MESSAGE_FAILED = new ResultEntity(false, "创建消息失败", "创建消息失败，请稍后重试", -129, "", null);
    private static final ResultEntity MSG_CREATE_MESSAGE_SDK_NOT_INITIALIZED = new ResultEntity(false, "环信SDK未初始化，无法创建本地消息", "聊天服务未初始化，请稍后重试", -130, "", null);
    private static final ResultEntity MSG_CREATE_MESSAGE_SAVE_EXCEPTION = new ResultEntity(false, "保存本地消息异常", "创建消息失败，请稍后重试", -131, "", null);
    private static final ResultEntity MSG_SEND_CALLBACK_TIMEOUT = new ResultEntity(false, "环信发送回调超时", "消息发送失败，请稍后重试", -132, "", null);
    private static final ResultEntity MSG_SEND_PAGE_BLOCKED = new ResultEntity(false, "页面发送前拦截", null, -133, "", null);
    private static final ResultEntity MSG_SEND_LOCAL_MESSAGE_NOT_FOUND = new ResultEntity(false, "本地消息不存在，无法发送已创建消息", "消息发送失败，请稍后重试", -134, "", null);
    private static final ResultEntity MSG_CREATE_MESSAGE_ID_EMPTY = new ResultEntity(false, "创建消息返回成功但消息ID为空", "创建消息失败，请稍后重试", -135, "", null);
    private static final ResultEntity MSG_GROUP_INVITE_PARAM_INVALID = new ResultEntity(false, "邀请加群参数非法", "邀请加群失败，请稍后重试", -136, "", null);
    /**
     * The lowest code in use is -137, and every value from -72 to -137 is already taken, so a new
     * entry needs a code outside that range to stay unique.
     */
    private static final ResultEntity MSG_SEND_CONFIG_PARAM_INVALID = new ResultEntity(false, "发送配置参数非法", "消息发送失败，请稍后重试", -137, "", null);
}

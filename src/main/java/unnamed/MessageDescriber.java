/*
 * Turns one EMMessage into a multi-line text dump for logs: a header rule, the basic identity
 * fields, the status flags, the body fields picked by message type, the ext map entry by entry,
 * and a closing rule. Every line is built by string concatenation, so a null field prints as the
 * word null. The status, body and ext sections each run inside their own try, so a getter that
 * throws adds a one-line error note with the exception's message and the next section still
 * prints. A failure outside those blocks is caught by the outer try, which appends its own note
 * after whatever was already written.
 */
package unnamed;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.util.Map;

/**
 * Declared abstract with a single static method, so it is used without creating an instance.
 */
public abstract class MessageDescriber {

    /**
     * 描述单条消息详情：基本信息、消息状态、消息体内容与扩展字段
     */
    public static String describeMessage(EMMessage message) {
        // A null message gets a fixed one-line marker instead of a dump, so callers can log the
        // result without checking for null first.
        if (message == null) {
            return "EMMessage为null";
        }

        // Shared by all sections and by every catch block, so error notes land in order after the
        // lines written before the failure.
        StringBuilder sb = new StringBuilder();

        // Outer guard: the basic-info getters have no try of their own, so an exception from any
        // of them jumps to the final catch and skips the status, body and ext sections.
        try {
            sb.append("========== EMMessage详情 ==========");
            sb.append('\n');

            // 1. 基本信息
            sb.append("基本信息:");
            sb.append('\n');
            // Concatenating with + goes through String.valueOf, so a null id, sender or receiver
            // prints as null rather than throwing.
            sb.append("  msgId: " + message.getMsgId());
            sb.append('\n');
            sb.append("  type: " + message.getType());
            sb.append('\n');
            sb.append("  from: " + message.getFrom());
            sb.append('\n');
            sb.append("  to: " + message.getTo());
            sb.append('\n');
            sb.append("  direction: " + message.direct());
            sb.append('\n');
            sb.append("  timestamp: " + message.getMsgTime());
            sb.append('\n');
            sb.append("  conversationId: " + message.conversationId());
            sb.append('\n');
            sb.append("  chatType: " + message.getChatType());
            sb.append('\n');

            // 消息Body类型
            sb.append("  bodyClass: " + (message.getBody() == null ? null : message.getBody().getClass().getSimpleName()));
            sb.append('\n');

            // 2. 消息状态
            sb.append("消息状态:");
            sb.append('\n');
            // If one status getter throws, the flags read before it stay in the output, the rest
            // of this section is skipped, and the body section still runs.
            try {
                sb.append("  status: " + message.status());
                sb.append('\n');
                sb.append("  isUnread: " + message.isUnread());
                sb.append('\n');
                sb.append("  isDelivered: " + message.isDelivered());
                sb.append('\n');
                sb.append("  isListened: " + message.isListened());
                sb.append('\n');
                sb.append("  isAcked: " + message.isAcked());
                sb.append('\n');
            } catch (Exception e) {
                sb.append("  读取消息状态异常: " + e.getMessage());
                sb.append('\n');
            }

            // 3. 消息体内容，按类型分别描述，并使用各自的Body获取方法
            sb.append("消息体内容:");
            sb.append('\n');
            // Type is read once and tested for null before the switch, because switching on a null
            // enum reference throws NullPointerException; such a message prints 类型: null followed
            // by the unknown marker.
            EMMessage.Type type = message.getType();
            if (type == null) {
                sb.append("  类型: " + message.getType() + " (未知类型)");
                sb.append('\n');
            } else {
                // Each case checks the body's class with instanceof instead of trusting the type
                // tag. If the body is missing or of another class, the typed variable stays null
                // and every field prints null instead of raising ClassCastException.
                switch (type) {
                    case TXT:
                        try {
                            EMTextMessageBody textBody = message.getBody() instanceof EMTextMessageBody ? (EMTextMessageBody) message.getBody() : null;
                            sb.append("  类型: TEXT");
                            sb.append('\n');
                            sb.append("  message: " + (textBody == null ? null : textBody.getMessage()));
                            sb.append('\n');
                        } catch (Exception e) {
                            // The error note replaces the remaining fields of this body, and a
                            // null exception message prints as null.
                            sb.append("  读取文本消息体异常: " + e.getMessage());
                            sb.append('\n');
                        }
                        break;

                    case IMAGE:
                        try {
                            EMImageMessageBody imageBody = message.getBody() instanceof EMImageMessageBody ? (EMImageMessageBody) message.getBody() : null;
                            sb.append("  类型: IMAGE");
                            sb.append('\n');
                            sb.append("  remoteUrl: " + (imageBody == null ? null : imageBody.getRemoteUrl()));
                            sb.append('\n');
                            sb.append("  localUrl: " + (imageBody == null ? null : imageBody.getLocalUrl()));
                            sb.append('\n');
                            sb.append("  thumbnailUrl: " + (imageBody == null ? null : imageBody.getThumbnailUrl()));
                            sb.append('\n');
                            // If a getter returns a primitive, mixing it with null in the
                            // conditional gives the expression a boxed type. The absent-body
                            // branch then yields a null reference and prints null without an
                            // unboxing NullPointerException; the same holds for width, height,
                            // length, duration and the coordinates below.
                            sb.append("  fileSize: " + (imageBody == null ? null : imageBody.getFileSize()));
                            sb.append('\n');
                            sb.append("  width: " + (imageBody == null ? null : imageBody.getWidth()));
                            sb.append('\n');
                            sb.append("  height: " + (imageBody == null ? null : imageBody.getHeight()));
                            sb.append('\n');
                        } catch (Exception e) {
                            sb.append("  读取图片消息体异常: " + e.getMessage());
                            sb.append('\n');
                        }
                        break;

                    case VOICE:
                        try {
                            EMVoiceMessageBody voiceBody = message.getBody() instanceof EMVoiceMessageBody ? (EMVoiceMessageBody) message.getBody() : null;
                            sb.append("  类型: VOICE");
                            sb.append('\n');
                            sb.append("  remoteUrl: " + (voiceBody == null ? null : voiceBody.getRemoteUrl()));
                            sb.append('\n');
                            sb.append("  localUrl: " + (voiceBody == null ? null : voiceBody.getLocalUrl()));
                            sb.append('\n');
                            sb.append("  length: " + (voiceBody == null ? null : voiceBody.getLength()));
                            sb.append('\n');
                            sb.append("  fileSize: " + (voiceBody == null ? null : voiceBody.getFileSize()));
                            sb.append('\n');
                        } catch (Exception e) {
                            sb.append("  读取语音消息体异常: " + e.getMessage());
                            sb.append('\n');
                        }
                        break;

                    case VIDEO:
                        try {
                            EMVideoMessageBody videoBody = message.getBody() instanceof EMVideoMessageBody ? (EMVideoMessageBody) message.getBody() : null;
                            sb.append("  类型: VIDEO");
                            sb.append('\n');
                            sb.append("  remoteUrl: " + (videoBody == null ? null : videoBody.getRemoteUrl()));
                            sb.append('\n');
                            sb.append("  localUrl: " + (videoBody == null ? null : videoBody.getLocalUrl()));
                            sb.append('\n');
                            sb.append("  thumbnailUrl: " + (videoBody == null ? null : videoBody.getThumbnailUrl()));
                            sb.append('\n');
                            sb.append("  duration: " + (videoBody == null ? null : videoBody.getDuration()));
                            sb.append('\n');
                        } catch (Exception e) {
                            sb.append("  读取视频消息体异常: " + e.getMessage());
                            sb.append('\n');
                        }
                        break;

                    case FILE:
                        try {
                            EMFileMessageBody fileBody = message.getBody() instanceof EMFileMessageBody ? (EMFileMessageBody) message.getBody() : null;
                            sb.append("  类型: FILE");
                            sb.append('\n');
                            sb.append("  remoteUrl: " + (fileBody == null ? null : fileBody.getRemoteUrl()));
                            sb.append('\n');
                            sb.append("  localUrl: " + (fileBody == null ? null : fileBody.getLocalUrl()));
                            sb.append('\n');
                            sb.append("  fileName: " + (fileBody == null ? null : fileBody.getFileName()));
                            sb.append('\n');
                        } catch (Exception e) {
                            sb.append("  读取文件消息体异常: " + e.getMessage());
                            sb.append('\n');
                        }
                        break;

                    case LOCATION:
                        try {
                            EMLocationMessageBody locationBody = message.getBody() instanceof EMLocationMessageBody ? (EMLocationMessageBody) message.getBody() : null;
                            sb.append("  类型: LOCATION");
                            sb.append('\n');
                            sb.append("  latitude: " + (locationBody == null ? null : locationBody.getLatitude()));
                            sb.append('\n');
                            sb.append("  longitude: " + (locationBody == null ? null : locationBody.getLongitude()));
                            sb.append('\n');
                            sb.append("  address: " + (locationBody == null ? null : locationBody.getAddress()));
                            sb.append('\n');
                        } catch (Exception e) {
                            sb.append("  读取位置消息体异常: " + e.getMessage());
                            sb.append('\n');
                        }
                        break;

                    case CUSTOM:
                        try {
                            EMCustomMessageBody customBody = message.getBody() instanceof EMCustomMessageBody ? (EMCustomMessageBody) message.getBody() : null;
                            sb.append("  类型: CUSTOM");
                            sb.append('\n');
                            sb.append("  event: " + (customBody == null ? null : customBody.event()));
                            sb.append('\n');
                            sb.append("  params: " + (customBody == null ? null : customBody.getParams()));
                            sb.append('\n');
                        } catch (Exception e) {
                            sb.append("  读取自定义消息体异常: " + e.getMessage());
                            sb.append('\n');
                        }
                        break;

                    // Any type constant without its own case lands here and prints only its name
                    // with the unknown marker, with no body fields.
                    default:
                        sb.append("  类型: " + message.getType() + " (未知类型)");
                        sb.append('\n');
                        break;
                }
            }

            // 4. 扩展字段
            sb.append("扩展字段:");
            sb.append('\n');
            try {
                // If ext() returns null, size() throws NullPointerException, and this catch turns
                // it into an error note instead of ending the dump.
                Map<String, Object> ext = message.ext();
                // Example: a message with no extension fields prints 数量: 0 followed directly by
                // the closing rule, while one entry with key a holding Integer 5 adds the line [a]
                // 类型: Integer, 值: 5.
                sb.append("  数量: " + ext.size());
                sb.append('\n');

                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // A null value prints null for both its class and its value; any other value
                    // prints through its toString.
                    sb.append("  [" + key + "] 类型: " + (value == null ? null : value.getClass().getSimpleName()) + ", 值: " + value);
                    sb.append('\n');
                }
            } catch (Exception e) {
                sb.append("  读取扩展字段异常: " + e.getMessage());
                sb.append('\n');
            }

            // The closing rule is written only when nothing escaped to the outer catch, so a dump
            // without it was cut short.
            sb.append("====================================");
            sb.append('\n');

        } catch (Exception e) {
            // The note goes after the partial output already in the builder, so the result still
            // holds every line written before the failure.
            sb.append("获取EMMessage详情异常: " + e.getMessage());
            sb.append('\n');
        }

        return sb.toString();
    }
}

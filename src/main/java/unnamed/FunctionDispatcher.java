/*
 * Runs one of many unrelated one-argument jobs, fixed by the type given at construction:
 * per-category hard-gate checks, reading the tail of a file, parsing a yyyyMMddHHmmss timestamp,
 * mapping navigation indexes in both directions, hex-formatting a byte, describing message-flow
 * entities, and building widgets and message holders. Each case casts obj to the type it expects,
 * so a mismatched argument throws ClassCastException. Any Throwable, including checked
 * IOExceptions from the file read, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import kotlin.Result.Failure;
import android.content.Context;
import android.view.MotionEvent;

import com.valrera.petpal.core.domain.message.display.MessageListFlowAnomalyReporter;
import com.valrera.petpal.core.domain.message.display.MessageListFullFlowTracer;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageListFlowItemDigestEntity;
import com.valrera.petpal.core.entity.message.MessageListFlowStageEntity;
import com.valrera.petpal.core.resource.EnableConfig;
import com.valrera.petpal.ui_feature.business_widget.message.Msg13TextContentWidget;
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget;
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class FunctionDispatcher implements Function1 {
    /**
     * Values above 28 fall to the default branch, which builds a VoiceMessageBubbleHolder just as
     * 28 does.
     */
    public final int type;

    public FunctionDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try wraps every case so that checked exceptions from case 6 can leave a method that
        // declares none.
        try {
            Object ret;
            ret = null;
            int intValue;
            switch (type) {
                case 0:
                    // Cases 0 to 5 each pass one gate name to LocalTimestampPreferenceStore.checkHardGate, with that
                    // gate's own interval read from EnableConfig for the context.
                    Context context0 = (Context) obj;
                    // getClass serves only as a null check: a null argument throws
                    // NullPointerException here before any work is done, and the other cases use
                    // it the same way.
                    context0.getClass();
                    EnableConfig config0 = EnableConfig.INSTANCE;
                    return LocalTimestampPreferenceStore.checkHardGate(context0, "send_message_failed", config0.getHardGateIntervalSendMessageFailed(context0));
                case 1:
                    Context context1 = (Context) obj;
                    context1.getClass();
                    EnableConfig config1 = EnableConfig.INSTANCE;
                    return LocalTimestampPreferenceStore.checkHardGate(context1, "message_list", config1.getHardGateIntervalMessageList(context1));
                case 2:
                    Context context2 = (Context) obj;
                    context2.getClass();
                    EnableConfig config2 = EnableConfig.INSTANCE;
                    return LocalTimestampPreferenceStore.checkHardGate(context2, "conversation_unread_align", config2.getHardGateIntervalConversationUnreadAlign(context2));
                case 3:
                    Context context3 = (Context) obj;
                    context3.getClass();
                    EnableConfig config3 = EnableConfig.INSTANCE;
                    return LocalTimestampPreferenceStore.checkHardGate(context3, "conversation_list_jitter", config3.getHardGateIntervalConversationListJitter(context3));
                case 4:
                    Context context4 = (Context) obj;
                    context4.getClass();
                    EnableConfig config4 = EnableConfig.INSTANCE;
                    return LocalTimestampPreferenceStore.checkHardGate(context4, "chat_message_update", config4.getHardGateIntervalChatMessageUpdate(context4));
                case 5:
                    Context context5 = (Context) obj;
                    context5.getClass();
                    EnableConfig config5 = EnableConfig.INSTANCE;
                    return LocalTimestampPreferenceStore.checkHardGate(context5, "push_full_flow", config5.getHardGateIntervalPushFullFlow(context5));
                case 6:
                    // Reads at most the last 16388 bytes and keeps the final 16384 characters
                    File file = (File) obj;
                    file.getClass();
                    // A path that does not exist, a directory or an empty file gives the empty
                    // string without opening anything.
                    ret = "";
                    if (file.isFile() && file.length() > 0) {
                        // For a 100000-byte file intValue2 is 16388 and the seek goes to 83612;
                        // for a 500-byte file intValue2 is 500 and the seek goes to 0, so the
                        // whole file is read.
                        int intValue2 = (int) Math.min(file.length(), 16388L);
                        byte[] bArr = new byte[intValue2];
                        RandomAccessFile raf = new RandomAccessFile(file, "r");
                        // ex0 carries a read failure into AppUtils4.closeWithSuppressed, which the
                        // finally block runs before that failure is rethrown.
                        Throwable ex0 = null;
                        try {
                            raf.seek(file.length() - ((long) intValue2));
                            raf.readFully(bArr);
                        } catch (Throwable ex1) {
                            try {
                                ex0 = ex1;
                                throw ex1;
                            } finally {
                                AppUtils4.closeWithSuppressed(raf, ex0);
                            }
                        }
                        // The finally above is inside the catch, so it runs only when the read
                        // fails; on success the file is closed here.
                        raf.close();
                        Charset charset = StandardCharsets.UTF_8;
                        charset.getClass();
                        // If the seek lands inside a multi-byte UTF-8 sequence, this String
                        // constructor turns the broken bytes into replacement characters instead
                        // of throwing.
                        String tmp = new String(bArr, charset);
                        // take keeps the leading 16384 characters of the decoded text, and returns
                        // all of it when the text is shorter.
                        ret = StringsKt.take(tmp, 16384);
                    }
                    return ret;
                case 7:
                    MatchResult matchResult = (MatchResult) obj;
                    matchResult.getClass();
                    Object parsed;
                    try {
                        // Non-lenient parsing rejects out-of-range fields such as month 13 rather
                        // than rolling them into the next year.
                        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                        df.setLenient(false);
                        // A parse error throws and is caught below as a Failure; getValue is the
                        // whole text of the regex match.
                        Date date = df.parse(matchResult.getValue());
                        if (date != null) {
                            parsed = date.getTime();
                        } else {
                            parsed = null;
                        }
                    } catch (Throwable throwable) {
                        parsed = new Failure(throwable);
                    }
                    // Both a Failure and a null date give null; otherwise the result is epoch
                    // milliseconds as a Long, read in the device's default time zone.
                    return (Long) (parsed instanceof Failure ? null : parsed);
                case 8:
                    intValue = ((Integer) obj).intValue();
                    MainNavigationWidgetCompanion companion6 = MainNavigationWidget.Companion;
                    // Maps 0→0, 1→1, 3→2 and 4→3; any other input, 2 for example, gives -1.
                    switch (intValue) {
                        case 0:
                            return 0;
                        case 1:
                            return 1;
                        case 3:
                            return 2;
                        case 4:
                            return 3;
                        default:
                            return -1;
                    }
                case 9:
                    intValue = ((Integer) obj).intValue();
                    MainNavigationWidgetCompanion companion7 = MainNavigationWidget.Companion;
                    // Inverse of case 8: 0→0, 1→1, 2→3, 3→4, so 3 sent through case 8 gives 2, and
                    // case 9 turns that 2 back into 3.
                    switch (intValue) {
                        case 0:
                            return 0;
                        case 1:
                            return 1;
                        case 2:
                            return 3;
                        case 3:
                            return 4;
                        default:
                            return -1;
                    }
                // Case 10 (another version's JSON int reader, private to its map file in this version) stands in
                // FunctionDispatcherOtherVersion, out of the build; here it gives null, as do cases 12, 13, 26 and 27.
                case 10:
                    return null;
                case 11:
                    // Masking with 0xFF turns negative bytes into 0 to 255, so each byte prints as
                    // exactly two digits: byte -1 gives "ff" and byte 10 gives "0a".
                    return String.format("%02x", new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xFF)});
                // Cases 12 and 13 (another version's no-op defaults of MessageClickCallbacks) stand in
                // FunctionDispatcherOtherVersion, out of the build.
                case 12:
                case 13:
                    return null;
                case 14:
                    // Cases 14 to 17 hand the cast argument to static describe helpers; any other
                    // argument type throws at the cast.
                    return MessageListFlowAnomalyReporter.briefUiMessageText((MessageChatItemUiEntity) obj);
                case 15:
                    return MessageListFlowAnomalyReporter.briefMessageText((HxMessageCacheEntity) obj);
                case 16:
                    return MessageListFullFlowTracer.describeItemDigest((MessageListFlowItemDigestEntity) obj);
                case 17:
                    return MessageListFullFlowTracer.describeStage((MessageListFlowStageEntity) obj);
                case 18:
                    Context inflaterContext = (Context) obj;
                    inflaterContext.getClass();
                    // A new UserHorizontalBar is built on every call, using the passed context.
                    return new UserHorizontalBar(inflaterContext);
                case 19:
                    obj.getClass();
                    // Cases 19 to 24 and 28 onward come in adjacent pairs that each build the same
                    // holder type from the null-checked argument, so either type value of a pair
                    // gives the same result.
                    return new UserMessageContentBinder(obj);
                case 20:
                    obj.getClass();
                    return new UserMessageContentBinder(obj);
                case 21:
                    obj.getClass();
                    return new FileMessageViewHolder(obj);
                case 22:
                    obj.getClass();
                    return new FileMessageViewHolder(obj);
                case 23:
                    obj.getClass();
                    return new ImageMessageViewHolder(obj);
                case 24:
                    obj.getClass();
                    return new ImageMessageViewHolder(obj);
                case 25:
                    MotionEvent event = (MotionEvent) obj;
                    TextContentWidgetCompanion companion8 = Msg13TextContentWidget.Companion;
                    event.getClass();
                    // The event is only null-checked; every non-null MotionEvent gives null.
                    return null;
                // Cases 26 and 27 (another version's location message holder, which exists nowhere) stand in
                // FunctionDispatcherOtherVersion, out of the build.
                case 26:
                case 27:
                    return null;
                case 28:
                    obj.getClass();
                    return new VoiceMessageBubbleHolder(obj);
                default:
                    obj.getClass();
                    return new VoiceMessageBubbleHolder(obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own, so this throw is never reached; the original
            // Throwable propagates with its type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public FunctionDispatcher(MainNavigationWidget widget, int i) {
        this.type = i;
    }

    // Rethrows checked exceptions from the file read without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so this cast to T never fails and any Throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}

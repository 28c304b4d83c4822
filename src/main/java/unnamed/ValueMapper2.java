/*
 * A Function1 whose single argument is cast and mapped according to an int type fixed at
 * construction. The argument's expected class depends on the case: Context, Byte, EMMessage, a
 * message id String or any Object. Types 5 to 12 summarize a chat message through
 * HxMessageCacheWriter.buildNotificationCache. Types 23 to 28 and the default ask
 * LocalTimestampPreferenceStore.checkHardGate about a key, using that key's interval from
 * EnableConfig. Passing an argument of the wrong class makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.valrera.petpal.core.entity.message.EMMessageNotificationCacheEntity;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.resource.EnableConfig;
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.Arrays;
import java.util.Map;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;

/**
 * Each type selects one mapping. Types 2, 3, 5 to 12, 15, 17, 18 and 23 to 28 have their own cases
 * here, and any other value falls to the group_repeat_action gate.
 */
public final class ValueMapper2 implements Function1 {
    /**
     * Set once, so every call on one instance takes the same case.
     */
    public final int type;

    public ValueMapper2(final int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(final Object t) {
        final int type = this.type;
        // Fallback text that types 5 and 9 return for a null message.
        final String s = "暂无消息";
        switch (type) {
            // Types 0 and 1 (another version's accessors) stand in ValueMapper2OtherVersion, out of the build; here
            // they give null, as do types 4, 13, 14, 16 and 19 to 22 below.
            case 0:
            case 1:
                return null;
            case 2:
                // Each call builds a new UserHorizontalBar, using the argument as its Context.
                return new UserHorizontalBar((Context)t);
            case 3:
                // The 0xff mask turns a signed byte into 0 to 255 before formatting, so -1 gives
                // "ff" and 10 gives "0a"; a null Byte throws on unboxing.
                return String.format("%02x", Arrays.copyOf(new Object[] { Integer.valueOf(((Byte)t).byteValue() & 0xff) }, 1));
            // Type 4 (another version's contact event update of HuanxinSdkManager, which the manager now does
            // itself) stands in ValueMapper2OtherVersion, out of the build.
            case 4:
                return null;
            // Non-system messages whose chat type isn't Chat and that have both a nickname and a
            // message become "nick: message", e.g. "A" and "hi" give "A: hi". Any other message
            // returns its message alone, which may be null.
            case 5: {
                final EMMessage emMessage = (EMMessage)t;
                if (emMessage == null) {
                    return s;
                }
                final EMMessageNotificationCacheEntity buildNotificationCache = HxMessageCacheWriter.INSTANCE.buildNotificationCache(emMessage);
                if (!buildNotificationCache.isSystemMessage() && buildNotificationCache.getChatType() != HxChatType.Chat) {
                    if (!TextUtils.isEmpty(buildNotificationCache.getNickName()) && !TextUtils.isEmpty(buildNotificationCache.getMessage())) {
                        return DebugUtils.joinStrings(buildNotificationCache.getNickName(), ": ", buildNotificationCache.getMessage());
                    }
                }
                return buildNotificationCache.getMessage();
            }
            // Returns the sender from getFrom, or "" when the message or its sender is null.
            case 6: {
                final EMMessage emMessage2 = (EMMessage)t;
                final Object from = (emMessage2 == null) ? null : emMessage2.getFrom();
                return from != null ? from : "";
            }
            // Returns the cached nickname, or "" when the message or nickname is null.
            case 7: {
                final EMMessage emMessage3 = (EMMessage)t;
                final Object nickName = (emMessage3 == null) ? null : HxMessageCacheWriter.INSTANCE.buildNotificationCache(emMessage3).getNickName();
                return nickName != null ? nickName : "";
            }
            // Returns the cached message text, or "" when either is null.
            case 8: {
                final EMMessage emMessage4 = (EMMessage)t;
                final Object message = (emMessage4 == null) ? null : HxMessageCacheWriter.INSTANCE.buildNotificationCache(emMessage4).getMessage();
                return message != null ? message : "";
            }
            // Types 9 to 12 repeat types 5 to 8 step for step, so editing one case leaves its twin
            // unchanged.
            case 9: {
                final EMMessage emMessage5 = (EMMessage)t;
                if (emMessage5 == null) {
                    return s;
                }
                final EMMessageNotificationCacheEntity buildNotificationCache2 = HxMessageCacheWriter.INSTANCE.buildNotificationCache(emMessage5);
                if (!buildNotificationCache2.isSystemMessage() && buildNotificationCache2.getChatType() != HxChatType.Chat) {
                    if (!TextUtils.isEmpty(buildNotificationCache2.getNickName()) && !TextUtils.isEmpty(buildNotificationCache2.getMessage())) {
                        return DebugUtils.joinStrings(buildNotificationCache2.getNickName(), ": ", buildNotificationCache2.getMessage());
                    }
                }
                return buildNotificationCache2.getMessage();
            }
            case 10: {
                final EMMessage emMessage6 = (EMMessage)t;
                final Object from2 = (emMessage6 == null) ? null : emMessage6.getFrom();
                return from2 != null ? from2 : "";
            }
            case 11: {
                final EMMessage emMessage7 = (EMMessage)t;
                final Object nickName2 = (emMessage7 == null) ? null : HxMessageCacheWriter.INSTANCE.buildNotificationCache(emMessage7).getNickName();
                return nickName2 != null ? nickName2 : "";
            }
            case 12: {
                final EMMessage emMessage8 = (EMMessage)t;
                final Object message2 = (emMessage8 == null) ? null : HxMessageCacheWriter.INSTANCE.buildNotificationCache(emMessage8).getMessage();
                return message2 != null ? message2 : "";
            }
            // Types 13 and 14 (another version's conversation info lookups) stand in ValueMapper2OtherVersion, out of
            // the build.
            case 13:
            case 14:
                return null;
            // Looks the id up in the chat manager and reads the "medicalId" entry of the message's
            // ext map. It returns the entry's string, or null when the message, map or entry is
            // missing or the string is empty.
            case 15: {
                final String s2 = (String)t;
                Object result;
                try {
                    final EMMessage message = EMClient.getInstance().chatManager().getMessage(s2);
                    String s3;
                    if (message == null) {
                        s3 = null;
                    }
                    else {
                        final Map<String, Object> ext = message.ext();
                        if (ext == null) {
                            s3 = null;
                        }
                        else {
                            final Object value = ext.get("medicalId");
                            if (value == null) {
                                s3 = null;
                            }
                            else {
                                final String string = value.toString();
                                // An empty toString result is treated as absent, so "" also
                                // becomes null.
                                if ((s3 = string) == null || TextUtils.isEmpty(string)) {
                                    s3 = null;
                                }
                            }
                        }
                    }
                    result = s3;
                }
                catch (Throwable e) {
                    // Every Throwable, errors included, is wrapped here and mapped to null at the
                    // return, so callers can't tell a failed lookup from a missing id.
                    result = new Failure(e);
                }
                return (String)(!(result instanceof Failure) ? result : null);
            }
            // Type 16 (another version's accessor) stands in ValueMapper2OtherVersion, out of the build.
            case 16:
                return null;
            case 17: {
                final Byte b = (Byte)t;
                // The boxed Byte is formatted directly; Formatter adds 2^8 to a negative Byte in
                // hex, so -1 gives "ff", the same as type 3.
                return String.format("%02x", Arrays.copyOf(new Object[] { b }, 1));
            }
            case 18: {
                // Any object maps to its toString, and null maps to "".
                final String text = (t == null) ? null : t.toString();
                return text != null ? text : "";
            }
            // Types 19 to 22 (another version's accessors) stand in ValueMapper2OtherVersion, out of the build.
            case 19:
            case 20:
            case 21:
            case 22:
                return null;
            case 23: {
                final Context context = (Context)t;
                final EnableConfig instance = EnableConfig.INSTANCE;
                // Types 23 to 28 differ only in the gate key and the EnableConfig interval getter
                // paired with it; checkHardGate's result is returned unchanged.
                return LocalTimestampPreferenceStore.checkHardGate(context, "chat_mixed_message", instance.getHardGateIntervalChatMixedMessage(context));
            }
            case 24: {
                final Context context2 = (Context)t;
                final EnableConfig instance2 = EnableConfig.INSTANCE;
                return LocalTimestampPreferenceStore.checkHardGate(context2, "contact_flow", instance2.getHardGateIntervalContactFlow(context2));
            }
            case 25: {
                final Context context3 = (Context)t;
                final EnableConfig instance3 = EnableConfig.INSTANCE;
                return LocalTimestampPreferenceStore.checkHardGate(context3, "anr_diagnosis", instance3.getHardGateIntervalAnrDiagnosis(context3));
            }
            case 26: {
                final Context context4 = (Context)t;
                final EnableConfig instance4 = EnableConfig.INSTANCE;
                return LocalTimestampPreferenceStore.checkHardGate(context4, "recycler_view_performance", instance4.getHardGateIntervalRecyclerViewPerformance(context4));
            }
            case 27: {
                final Context context5 = (Context)t;
                final EnableConfig instance5 = EnableConfig.INSTANCE;
                return LocalTimestampPreferenceStore.checkHardGate(context5, "group_membership_anomaly", instance5.getHardGateIntervalGroupMembershipAnomaly(context5));
            }
            case 28: {
                final Context context6 = (Context)t;
                final EnableConfig instance6 = EnableConfig.INSTANCE;
                return LocalTimestampPreferenceStore.checkHardGate(context6, "friend_remark_leak", instance6.getHardGateIntervalFriendRemarkLeak(context6));
            }
            default: {
                // Every type without a case lands here, negative values and values above 28
                // included, and the argument must be a Context.
                final Context context7 = (Context)t;
                final EnableConfig instance7 = EnableConfig.INSTANCE;
                return LocalTimestampPreferenceStore.checkHardGate(context7, "group_repeat_action", instance7.getHardGateIntervalGroupRepeatAction(context7));
            }
        }
    }
}

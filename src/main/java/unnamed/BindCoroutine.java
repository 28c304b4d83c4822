/*
 * Carries five separate jobs in one coroutine class, chosen by caseIndex. Case 0 deletes a nested
 * form selection and case 1 stores a regex entity, both in a ResultHolder. Case 2 reports a push
 * token, case 3 loads a conversation's stored messages as cache entities, and case 4 runs a
 * callback against an account's writable database. Each constructor places its captured values
 * into arg1 to arg3 and input, and create rebuilds an instance with the same slots for a new
 * completion. Cases 0 and 1 take their ResultHolder as the receiver, while cases 2 to 4 ignore the
 * receiver scope and keep their own value in input.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.valrera.petpal.core.entity.config.RegexNetEntity;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.MsgMainIdBindContextEntity;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class BindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Holds the receiver ResultHolder in cases 0 and 1; in cases 2 to 4 it holds the Context,
     * EMConversation or MsgMainIdBindContextEntity captured by the constructor.
     */
    public Object input;
    /**
     * Ranges from 0 to 4; create and invokeSuspend treat every value above 3 as case 4.
     */
    public final int caseIndex;

    public BindCoroutine(EMConversation conversation, HxChatType chatType, HxChatHelper chatHelper, String conversationId, Continuation completion) {
        super(2, completion);
        this.caseIndex = 3;
        this.input = conversation;
        this.arg1 = chatType;
        this.arg3 = chatHelper;
        this.arg2 = conversationId;
    }

    public BindCoroutine(MsgMainIdBindContextEntity msgMainIdBindContextEntity, ArrayList arrayList, LocalMsgMainIdMapRepository localMsgMainIdMapRepository, ViewClickDispatcher2 viewClickDispatcher2, Continuation completion) {
        super(2, completion);
        this.caseIndex = 4;
        this.input = msgMainIdBindContextEntity;
        this.arg1 = arrayList;
        this.arg2 = localMsgMainIdMapRepository;
        this.arg3 = viewClickDispatcher2;
    }

    public BindCoroutine(Object first, Object second, Object third, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * The token goes into arg2 and the callback into arg1, matching how create and invokeSuspend
     * read them back.
     */
    public BindCoroutine(String token, Context context, String appId, DispatchLambda onToken, Continuation completion) {
        super(2, completion);
        this.caseIndex = 2;
        this.arg2 = token;
        this.input = context;
        this.arg3 = appId;
        this.arg1 = onToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.caseIndex;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (i) {
            case 0:
                BindCoroutine removeTask = new BindCoroutine((SelectionStore) first, (String) second, (String) third, continuation, 0);
                removeTask.input = obj;
                return removeTask;
            case 1:
                BindCoroutine saveTask = new BindCoroutine((RegexNetEntity) first, (PreferenceKey) second, (CodeRegexRepository) third, continuation, 1);
                saveTask.input = obj;
                return saveTask;
            case 2:
                return new BindCoroutine((String) second, (Context) this.input, (String) third, (DispatchLambda) first, continuation);
            case 3:
                return new BindCoroutine((EMConversation) this.input, (HxChatType) first, (HxChatHelper) third, (String) second, continuation);
            default:
                return new BindCoroutine((MsgMainIdBindContextEntity) this.input, (ArrayList) first, (LocalMsgMainIdMapRepository) second, (ViewClickDispatcher2) third, continuation);
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object completionArg) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Continuation completion = (Continuation) completionArg;
        switch (i) {
            case 0:
                BindCoroutine removeTask = (BindCoroutine) create((ResultHolder) obj, completion);
                Unit removeResult = Unit.INSTANCE;
                removeTask.invokeSuspend(removeResult);
                return removeResult;
            case 1:
                BindCoroutine saveTask = (BindCoroutine) create((ResultHolder) obj, completion);
                Unit saveResult = Unit.INSTANCE;
                saveTask.invokeSuspend(saveResult);
                return saveResult;
            case 2:
                BindCoroutine tokenTask = (BindCoroutine) create((CoroutineScope) obj, completion);
                Unit tokenResult = Unit.INSTANCE;
                tokenTask.invokeSuspend(tokenResult);
                return tokenResult;
            case 3:
                return ((BindCoroutine) create((CoroutineScope) obj, completion)).invokeSuspend(unit);
            default:
                return ((BindCoroutine) create((CoroutineScope) obj, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        SQLiteDatabase database = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (i) {
            case 0:
                ResultHolder holder = (ResultHolder) this.input;
                ResultKt.throwOnFailure(obj);
                SelectionStore selectionStore = (SelectionStore) first;
                Map selections = selectionStore.parseSelections(holder);
                String outerKey = (String) second;
                Map map = (Map) selections.get(outerKey);
                if (map != null) {
                    map.remove((String) third);
                }
                // Example: {"a": {"k": v}} with outerKey "a" and key "k" leaves {"a": {}}. "a" is
                // then dropped here, and because the outer map is now empty the whole entry is
                // removed from the holder instead of storing "{}".
                Map remaining = (Map) selections.get(outerKey);
                if (remaining != null && remaining.isEmpty()) {
                    selections.remove(outerKey);
                }
                // An outerKey that was never present leaves the map unchanged, but a non-empty map
                // is still written back in full.
                if (selections.isEmpty()) {
                    holder.remove(SelectionStore.formSelectionsKey);
                } else {
                    holder.set(SelectionStore.formSelectionsKey, selectionStore.gson.toJson(selections));
                }
                return unit;
            case 1:
                ResultHolder regexHolder = (ResultHolder) this.input;
                ResultKt.throwOnFailure(obj);
                RegexNetEntity regexNetEntity = (RegexNetEntity) first;
                PreferenceKey preferenceKey = (PreferenceKey) second;
                // A null entity deletes the stored key rather than writing a JSON null.
                if (regexNetEntity != null) {
                    regexHolder.set(preferenceKey, ((CodeRegexRepository) third).gson.toJson(regexNetEntity));
                } else {
                    regexHolder.remove(preferenceKey);
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                String token = (String) second;
                // Blank tokens never reach the callback; they only produce two warning log
                // entries, the second of them through the application context.
                if (token == null || StringUtils.isBlank(token)) {
                    PplogHelper.warn("个推 HuaweiPushApi", "函数（getToken），华为推送token为空");
                    Context context = (Context) this.input;
                    String appId = (String) third;
                    // Only the first and last four characters of the app id are logged
                    String maskedAppId = appId.length() > 8 ? StringsKt.take(appId, 4) + "***" + StringsKt.takeLast(appId, 4) : appId;
                    Context applicationContext = context.getApplicationContext();
                    PushFullFlowLogger.logWarning(applicationContext, "个推 HuaweiPushApi", "厂商Token", "华为token获取为空", "appId=".concat(maskedAppId));
                } else {
                    // On success the full token is logged and then handed to the DispatchLambda
                    // held in arg1.
                    PplogHelper.info("个推 HuaweiPushApi", "函数（getToken），华为推送token获取成功: ".concat(token));
                    ((DispatchLambda) first).invoke(token);
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                // Integer.MAX_VALUE is the largest page size an int allows, so no page limit trims
                // the list read from the local store.
                List<EMMessage> messages = ((EMConversation) this.input).loadMoreMsgFromDB(null, Integer.MAX_VALUE);
                Iterable<EMMessage> iterable = messages;
                ArrayList arrayList = new ArrayList();
                for (EMMessage message : iterable) {
                    arrayList.add(MessageConverter.toCacheEntity(message, true));
                }
                // Only group chats pass the converted list, with the conversation id from arg2, to
                // replaceAdminSenderWithOwner before it is returned.
                if (((HxChatType) first) == HxChatType.GroupChat) {
                    HxChatHelper.replaceAdminSenderWithOwner((String) second, arrayList);
                }
                return arrayList;
            default:
                // This list is returned as it came in whenever no owner id is set or no database
                // is obtained.
                ArrayList fallback = (ArrayList) first;
                ResultKt.throwOnFailure(obj);
                MsgMainIdBindContextEntity msgMainIdBindContextEntity = (MsgMainIdBindContextEntity) this.input;
                if (!StringUtils.isBlank(msgMainIdBindContextEntity.getOwnerUserId())) {
                    AccountDbRegistry accountDbRegistry = ((LocalMsgMainIdMapRepository) second).accountDbs;
                    String ownerUserId = msgMainIdBindContextEntity.getOwnerUserId();
                    if (!StringUtils.isBlank(ownerUserId)) {
                        // The helper is looked up by the owner user id, and its writable database
                        // is what the callback receives.
                        database = accountDbRegistry.getHelper(ownerUserId).getWritableDatabase();
                    }
                    if (database != null) {
                        // The callback's return value becomes the coroutine's result.
                        return ((ViewClickDispatcher2) third).invoke(database);
                    }
                }
                return fallback;
        }
    }
}

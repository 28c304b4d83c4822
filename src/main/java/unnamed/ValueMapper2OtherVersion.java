package unnamed;

import android.content.Context;

import com.valrera.petpal.activity.message.petai.InquiryHistoryDetailActivity;
import com.valrera.petpal.activity.square.FansActivity;
import com.valrera.petpal.core.domain.message.FriendRemarkLeakMonitor;
import com.valrera.petpal.core.domain.oss.IOssAction;
import com.valrera.petpal.core.entity.message.HxContactEventNetEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.os.fast.LoadingCoordinator;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Types 0, 1, 4, 13, 14, 16 and 19 to 22 of ValueMapper2, moved here as they were: lambdas of another version of the
 * app (static accessors of FansActivity, FriendRemarkLeakMonitor, IOssAction, InquiryHistoryDetailActivity and
 * LoadingCoordinator that exist in no form in this version; HuanxinSdkManager's contact event update, which the
 * manager now does itself; conversation info lookups that ConversationInfoHelper does not have). Nothing of the app
 * builds these types, so this file stays out of the build.
 */
final class ValueMapper2OtherVersion implements Function1 {
    public final int type;

    ValueMapper2OtherVersion(final int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(final Object t) {
        final int type = this.type;
        EmptyHolder emptyMap = EmptyHolder.INSTANCE;
        switch (type) {
            case 0:
                return FansActivity.onLoadingStateChanged(t);
            case 1:
                return FriendRemarkLeakMonitor.convertByte((Byte)t);
            case 4: {
                final HxContactEventNetEntity entity = (HxContactEventNetEntity)t;
                final StateFlowImpl flow = HuanxinSdkManager.contactEvents;
                // Changes are made on a mutable copy of the current events and published only
                // after deduplication.
                final ArrayList mutableList = CollectionsKt.toMutableList((Collection)flow.getValue());
                switch (entity.getType()) {
                    case FriendRequestAccepted:
                    case ContactDeleted:
                    case ContactAdded:
                    case FriendRequestDeclined: {
                        // These four types sort with comparator mode 1. ContactInvited sorts with
                        // mode 0 and then inserts the new event.
                        CollectionsKt.sortWith(mutableList, new ContactEventComparator(entity, 1));
                        break;
                    }
                    case ContactInvited: {
                        CollectionsKt.sortWith(mutableList, new ContactEventComparator(entity, 0));
                        // Index 0 makes this event the one kept, ahead of older entries for the
                        // same user.
                        mutableList.add(0, entity);
                        break;
                    }
                    default: {
                        // An unmatched type returns null without updating state or calling
                        // callbacks.
                        SwitchErrors.noBranchMatched();
                        return null;
                    }
                }
                // Keep only the first event per user
                final HashSet hashSet = new HashSet();
                final ArrayList list2 = new ArrayList();
                // Order is preserved and the earliest entry wins, so the sort above decides which
                // event survives for each user.
                for (final Object next : mutableList) {
                    if (hashSet.add(((HxContactEventNetEntity)next).getUserId())) {
                        list2.add(next);
                    }
                }
                flow.updateState(null, list2);
                switch (entity.getType()) {
                    case FriendRequestAccepted:
                    case ContactDeleted:
                    case ContactAdded: {
                        // Only accepted, deleted and added events schedule a login sync; invited
                        // and declined events do not.
                        HuanxinSdkManager.scheduleLoginSync("contactEvent:" + entity.getType());
                        break;
                    }
                    default:
                        break;
                }
                final Collection values2 = HuanxinSdkManager.callbackRegistry.values();
                for (final Function1 callback : (Collection<Function1>)values2) {
                    // Callback exceptions are swallowed so one failing callback cannot stop the
                    // others. The state is already published by this point.
                    try {
                        callback.invoke(entity);
                    }
                    catch (Throwable e) {}
                }
                return Unit.INSTANCE;
            }
            case 13: {
                return ConversationInfoHelper.resolveConversationInfo((EMConversation)t, emptyMap);
            }
            case 14: {
                return ConversationInfoHelper.resolveConversationPreview((EMConversation)t, emptyMap);
            }
            case 16: {
                return IOssAction.fromInt((Integer)t);
            }
            case 19: {
                return InquiryHistoryDetailActivity.timestampOf((MessageChatItemUiEntity)t);
            }
            case 20: {
                return InquiryHistoryDetailActivity.acceptDoneFlag((Boolean)t);
            }
            case 21: {
                return LoadingCoordinator.identityBoolean((Boolean)t);
            }
            case 22: {
                return LoadingCoordinator.negateBoolean((Boolean)t);
            }
            default:
                return null;
        }
    }
}

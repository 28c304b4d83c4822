/*
 * Adapts one three-argument callback to many targets chosen by classId. The targets are list-item
 * binders that take a BasicData, a View and a Boolean, an index handler, a pet-card binder, and
 * chat message holders that bind a message with a callback. Each case casts its arguments to the
 * types its target needs and returns that target's result, or Unit for the chat holders. Whoever
 * builds an instance must pair the classId with matching argument types.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.perception.inquiry.InquiryBodyPartEnterFragment;
import com.valrera.petpal.activity.agent.AgentActivity;
import com.valrera.petpal.activity.dev.DevActivity;
import com.valrera.petpal.activity.setting.BlacklistActivity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.pet.PetCacheEntity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchFragment;
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import com.valrera.petpal.ui_feature.mine.MineFragment;

public final class TernaryArgInvoker implements Func3 {
    /**
     * Fixed at construction, so one instance always routes to the same target.
     */
    public final int classId;

    public TernaryArgInvoker(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4;
        // A cast that does not match the case throws ClassCastException; a null argument passes
        // any cast and reaches the target as null.
        switch (this.classId) {
            // Case 0 expects three Integer values, for example (1, 2, 3), and returns whatever
            // AgentActivity.handleTripleIndexEvent returns.
            case 0:
                obj4 = AgentActivity.handleTripleIndexEvent((Integer) obj, (Integer) obj2, (Integer) obj3);
                break;
            // Cases 1 through 16 share one argument shape, BasicData then View then Boolean, so
            // swapping ids among them changes only which binder runs.
            case 1:
                obj4 = BlacklistActivity.bindUserBar((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 2:
                obj4 = DevActivity.bindDevInfoItemOnSwitch((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 3:
                obj4 = DevActivity.bindDevInfoItemOnInit((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 4:
                obj4 = DevActivity.bindDevInfoItem((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 5:
                obj4 = DevActivity.bindDevInfoItemOnUserId((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 6:
                obj4 = DevActivity.bindDevInfoItemOnCid((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 7:
                obj4 = DevActivity.bindDevInfoItemNested((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 8:
                obj4 = DevActivity.bindDevInfoItemAfterLoad((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 9:
                obj4 = DevActivity.bindDevInfoItemOnToken((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 10:
                obj4 = DevActivity.bindDevInfoItemOnIntent((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 11:
                obj4 = DrugSearchFragment.onCategoryItemBind((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 12:
                obj4 = GroupChatMoreFragment.bindMemberItem((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 13:
                obj4 = GroupChatMoreFragment.bindAddMemberItem((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 14:
                obj4 = GroupChatMoreFragment.bindMoreMembersItem((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 15:
                obj4 = GroupChatMoreFragment.bindRemoveMemberItem((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            case 16:
                obj4 = InquiryBodyPartEnterFragment.bindBasicDataView((BasicData) obj, (View) obj2, (Boolean) obj3);
                break;
            // Case 17 has a different shape: a RecyclerView holder, a PetCacheEntity and an
            // Integer.
            case 17:
                obj4 = MineFragment.bindPetInfoCard((RecyclerView.ViewHolder) obj, (PetCacheEntity) obj2, (Integer) obj3);
                break;
            // From here on, each branch returns Unit and calls the holder with the message, the
            // Func2 and false. Unit is assigned before the call, but an exception from bind still
            // propagates.
            case 18:
                obj4 = Unit.INSTANCE;
                ((UserMessageContentBinder) obj).bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                break;
            case 19:
                obj4 = Unit.INSTANCE;
                ((TextMessageViewHolder) obj).bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                break;
            case 20:
                obj4 = Unit.INSTANCE;
                ((ImageMessageViewHolder) obj).bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                break;
            // The file holder uses bindWithPayload, which takes a fourth argument, passed here as
            // null.
            case 21:
                obj4 = Unit.INSTANCE;
                ((FileMessageViewHolder) obj).bindWithPayload((MessageChatItemUiEntity) obj2, (Func2) obj3, false, null);
                break;
            case 22:
                obj4 = Unit.INSTANCE;
                ((VoiceMessageBubbleHolder) obj).bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                break;
            case 23:
                obj4 = Unit.INSTANCE;
                ((LinkMessageViewHolder) obj).bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                break;
            case 24:
                obj4 = Unit.INSTANCE;
                ((PetCardMessageHolder) obj).bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                break;
            case 25:
                obj4 = Unit.INSTANCE;
                ((SystemMessageViewHolder) obj).bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                break;
            case 26: {
                obj4 = Unit.INSTANCE;
                // only recalled-message holders are bound here; anything else is skipped
                ChatMessageBinder binder = obj instanceof RecalledMessageViewHolder ? (RecalledMessageViewHolder) obj : null;
                // Unlike the other chat cases, a holder of another type throws no
                // ClassCastException here, and Unit is returned whether or not bind runs.
                if (binder != null) {
                    binder.bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                }
                break;
            }
            case 27:
                obj4 = Unit.INSTANCE;
                ((EmojiMessageViewHolder) obj).bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                break;
            case 28:
                obj4 = Unit.INSTANCE;
                ((LocationMessageViewHolder) obj).bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                break;
            // Every classId not listed above, including negative ids and ids past 28, lands here,
            // so such an id paired with any other holder type throws ClassCastException.
            default:
                obj4 = Unit.INSTANCE;
                ((MergeForwardBubbleViewHolder) obj).bind((MessageChatItemUiEntity) obj2, (Func2) obj3, false);
                break;
        }
        return obj4;
    }
}

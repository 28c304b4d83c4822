/*
 * Handles clicks for five chat appointment holder types in one class. The mode picks which holder
 * and item types to cast to and which of the holder's callbacks receives the click. Each branch
 * passes the position captured at construction plus a value taken from the item, then returns
 * Unit.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.agent.ChatAppointChildItemUIEntity;
import com.valrera.petpal.core.entity.agent.ChatAppointOptionUIEntity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChatAppointClickAction implements Function1 {
    public final int mode;
    /**
     * Fixed when the handler is built, so a later move of the row does not change the position
     * that is reported.
     */
    public final int position;
    public final Object item;
    public final RecyclerView.ViewHolder holder;

    public ChatAppointClickAction(RecyclerView.ViewHolder viewHolder, int i, Object obj, int i2) {
        this.mode = i2;
        this.holder = viewHolder;
        this.position = i;
        this.item = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.item;
        int i3 = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i2) {
            case 0:
                MismatchAppointOptionViewHolder mismatchAppointOptionViewHolder = (MismatchAppointOptionViewHolder) viewHolder;
                String str = (String) obj2;
                ((View) obj).getClass();
                mismatchAppointOptionViewHolder.callback.invoke(Integer.valueOf(i3), str);
                return unit;
            case 1:
                VerticalOptionViewHolder verticalOptionViewHolder = (VerticalOptionViewHolder) viewHolder;
                ChatAppointOptionUIEntity chatAppointOptionUIEntity = (ChatAppointOptionUIEntity) obj2;
                ((View) obj).getClass();
                // Only the option's title is passed on, not the whole entity.
                verticalOptionViewHolder.optionClickListener.invoke(Integer.valueOf(i3), chatAppointOptionUIEntity.getTitle());
                return unit;
            case 2:
                AppointOptionViewHolder appointOptionViewHolder = (AppointOptionViewHolder) viewHolder;
                String str2 = (String) obj2;
                ((View) obj).getClass();
                appointOptionViewHolder.listener.invoke(Integer.valueOf(i3), str2);
                return unit;
            case 3:
                ChatAppointCardViewHolder chatAppointCardViewHolder = (ChatAppointCardViewHolder) viewHolder;
                ChatAppointChildItemUIEntity chatAppointChildItemUIEntity = (ChatAppointChildItemUIEntity) obj2;
                ((View) obj).getClass();
                // The card callback gets the child item's hasMoreClickEvent value rather than a
                // title.
                chatAppointCardViewHolder.onCardTap.invoke(Integer.valueOf(i3), chatAppointChildItemUIEntity.getHasMoreClickEvent());
                return unit;
            // Every mode above 3, and any negative mode, goes to ChatQuestionViewHolder.
            default:
                ChatQuestionViewHolder chatQuestionViewHolder = (ChatQuestionViewHolder) viewHolder;
                String str3 = (String) obj2;
                ((View) obj).getClass();
                chatQuestionViewHolder.clickListener.invoke(Integer.valueOf(i3), str3);
                return unit;
        }
    }
}

/*
 * Shows feedback groups, each with a title and a flexbox of tappable option chips built in code
 * from the group's config list. A full bind rebuilds every chip, while a bind with payloads only
 * restyles the existing chips by index, so chip count and order must still match the config list.
 * Chip taps go to FeedbackOptionClickListener with the holder, the row position and the chip
 * index, and the holder keeps the callback passed to this adapter.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity;
import com.valrera.petpal.core.entity.agent.ChatFeedbackUIEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoAnalyzeFeedbackBinding;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FeedbackListAdapter extends BaseListAdapter {
    /**
     * Passed to each created holder; the adapter itself never invokes it.
     */
    public final Function2 callback;

    public FeedbackListAdapter(Function2 callback) {
        super(new ListItemDiffCallback(24));
        this.callback = callback;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // attachToParent is false because RecyclerView adds the item view itself.
        ItemVocalizationVideoAnalyzeFeedbackBinding instance = ItemVocalizationVideoAnalyzeFeedbackBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        instance.getClass();
        return new FeedbackViewHolder(instance, this.callback);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder mVar, int i) {
        int i3 = 0;
        FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) mVar;
        feedbackViewHolder.getClass();
        Object item = getItem(i);
        item.getClass();
        ChatFeedbackListUIEntity chatFeedbackListUIEntity = (ChatFeedbackListUIEntity) item;
        ItemVocalizationVideoAnalyzeFeedbackBinding itemVocalizationVideoAnalyzeFeedbackBinding = feedbackViewHolder.binding;
        itemVocalizationVideoAnalyzeFeedbackBinding.tvTitle.setText(chatFeedbackListUIEntity.getBizTypeDesc());
        // Holders are recycled, so without this removal a reused row would keep the previous
        // group's chips and append the new ones after them.
        itemVocalizationVideoAnalyzeFeedbackBinding.flexboxLayout.removeAllViews();
        List<ChatFeedbackUIEntity> configList = chatFeedbackListUIEntity.getConfigList();
        // A null config list is treated as empty, leaving a row with only its title.
        Iterator it = (configList == null ? CollectionsKt.emptyList() : configList).iterator();
        while (it.hasNext()) {
            int i5 = i3 + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE; since i3 starts at 0, it
            // can only go negative after that many chips.
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ChatFeedbackUIEntity chatFeedbackUIEntity = (ChatFeedbackUIEntity) it.next();
            TextView textView = new TextView(feedbackViewHolder.itemView.getContext());
            textView.setText(chatFeedbackUIEntity.getDesc());
            Context context = feedbackViewHolder.itemView.getContext();
            context.getClass();
            // Each chip is 32dp tall and at least 84dp wide, with 16dp of side padding and centred
            // text.
            textView.setHeight(AndroidFastFuncKt.dpToPx(32, context));
            Context context2 = feedbackViewHolder.itemView.getContext();
            context2.getClass();
            textView.setMinWidth(AndroidFastFuncKt.dpToPx(84, context2));
            Context context3 = feedbackViewHolder.itemView.getContext();
            context3.getClass();
            int dpToPx = AndroidFastFuncKt.dpToPx(16, context3);
            Context context4 = feedbackViewHolder.itemView.getContext();
            context4.getClass();
            textView.setPadding(dpToPx, 0, AndroidFastFuncKt.dpToPx(16, context4), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextAppearance(R.style.Text_H4_13_Regular_Primary);
            // Selection styling goes through the holder so the full and partial binds style chips
            // the same way.
            feedbackViewHolder.setSelectedStyle(textView, chatFeedbackUIEntity.isSelect());
            ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 8 right and 10 bottom gaps are not scaled by density
            // like the sizes above.
            layoutParams.setMargins(0, 0, 8, 10);
            textView.setLayoutParams(layoutParams);
            // i is the adapter position at bind time and i3 is the chip's index in the config
            // list; the trailing 1 is passed through as is.
            textView.setOnClickListener(new FeedbackOptionClickListener(feedbackViewHolder, i, i3, 1));
            itemVocalizationVideoAnalyzeFeedbackBinding.flexboxLayout.addView(textView);
            i3 = i5;
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder mVar, int i, List list) {
        FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) mVar;
        feedbackViewHolder.getClass();
        list.getClass();
        // A non-empty payload list only restyles the chips, keeping the existing TextViews instead
        // of recreating them.
        if (!list.isEmpty()) {
            Object item = getItem(i);
            item.getClass();
            ChatFeedbackListUIEntity chatFeedbackListUIEntity = (ChatFeedbackListUIEntity) item;
            ItemVocalizationVideoAnalyzeFeedbackBinding itemVocalizationVideoAnalyzeFeedbackBinding = feedbackViewHolder.binding;
            List configList = chatFeedbackListUIEntity.getConfigList();
            if (configList == null) {
                configList = CollectionsKt.emptyList();
            }
            int childCount = itemVocalizationVideoAnalyzeFeedbackBinding.flexboxLayout.getChildCount();
            // Children are matched to config entries by position, and children past the list's
            // size or not TextViews are left untouched, so a change in list length needs a full
            // bind.
            for (int i3 = 0; i3 < childCount; i3++) {
                if (i3 < configList.size()) {
                    View childAt = itemVocalizationVideoAnalyzeFeedbackBinding.flexboxLayout.getChildAt(i3);
                    if (childAt instanceof TextView) {
                        feedbackViewHolder.setSelectedStyle((TextView) childAt, ((ChatFeedbackUIEntity) configList.get(i3)).isSelect());
                    }
                }
            }
            return;
        }
        // Empty payloads are handed to the superclass.
        super.onBindViewHolder(feedbackViewHolder, i, list);
    }
}

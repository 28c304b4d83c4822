package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.agent.ChatAppointPlanItemUIEntity;
import com.valrera.petpal.core.entity.agent.ChatUIEntity;
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatAppointBinding;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function5;

/**
 * Chat row with a nested plan list. The adapter is built on the first bind that has plans and is
 * reused while the row position stays the same.
 */
public final class ChatAppointViewHolder extends RecyclerView.ViewHolder {
    public AppointPlanAdapter planAdapter;
    private int adapterPosition = -1;
    public final ItemChatAppointBinding binding;
    public final QuadFunction onPlanClick;
    public final QuadFunction onPlanLongClick;
    public final Function5 onPlanDelete;
    public final TernaryInvoker onPlanComplete;

    public ChatAppointViewHolder(ItemChatAppointBinding binding, QuadFunction onPlanClick,
            QuadFunction onPlanLongClick, Function5 onPlanDelete,
            TernaryInvoker onPlanComplete) {
        super(binding.getRoot());
        this.binding = binding;
        this.onPlanClick = onPlanClick;
        this.onPlanLongClick = onPlanLongClick;
        this.onPlanDelete = onPlanDelete;
        this.onPlanComplete = onPlanComplete;
    }

    public final void bindAppointPlans(int position, ChatUIEntity chatUIEntity) {
        List<ChatAppointPlanItemUIEntity> planList = chatUIEntity.getNutritionPlanList();
        // Nutrition plans win, and medication plans are used only when the nutrition list is null.
        // With both null, or an empty list, the rows already shown are cleared.
        if (planList == null && (planList = chatUIEntity.getMedicationPlanList()) == null) {
            planList = Collections.emptyList();
        }
        if (planList.isEmpty()) {
            if (this.planAdapter != null) {
                this.planAdapter.submitItems(CollectionUtils.toList((Iterable) planList));
            }
            return;
        }
        if (!planList.isEmpty()) {
            if (this.planAdapter == null || this.adapterPosition != position) {
                // The relays capture position at adapter creation, so the adapter is rebuilt when
                // the position changes.
                this.adapterPosition = position;
                AppointPlanAdapter newAdapter = this.planAdapter = new AppointPlanAdapter(
                        new CommentEventRelay(this, position, 0),
                        new CommentEventRelay(this, position, 1),
                        (a, b, c, d) -> this.onPlanDelete.invoke(position, a, b, c, d),
                        new AgentSelectionHandler(position, 2, this));
                RecyclerView rvAppointList = this.binding.rvAppointList;
                rvAppointList.setAdapter(newAdapter);
                // Orientation 1 is vertical, not reversed. The item animator is removed so
                // rebinding does not animate changes.
                rvAppointList.setLayoutManager(new LinearLayoutManager(rvAppointList.getContext(), 1, false));
                rvAppointList.setItemAnimator(null);
            }
            AppointPlanAdapter currentAdapter = this.planAdapter;
            if (currentAdapter != null) {
                boolean clickable = chatUIEntity.getClickable();
                // All rows are redrawn only when clickable actually changes.
                if (currentAdapter.expanded != clickable) {
                    currentAdapter.expanded = clickable;
                    currentAdapter.notifyItemRangeChanged(0, currentAdapter.getItemCount());
                }
            }
            AppointPlanAdapter adapter = this.planAdapter;
            if (adapter != null) {
                adapter.submitItems(CollectionUtils.toList((Iterable) planList));
            }
        }
    }
}

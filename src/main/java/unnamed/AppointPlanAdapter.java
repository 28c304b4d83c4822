package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.agent.ChatAppointChildItemUIEntity;
import com.valrera.petpal.core.entity.agent.ChatAppointPlanItemUIEntity;
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatAppointCardBinding;

import kotlin.jvm.functions.Function2;

/**
 * The appointment plans of one chat answer (ChatAppointAgainFragment's list): each plan is a card
 * with its title, its content and its child cards in a ChatAppointCardAdapter, which gets the
 * plan's position and the plan-level callbacks: option click (plan position, option index, text),
 * mismatch option click (same arguments), anchor click (plan position, option index, click event,
 * text) and "scan more" (plan position, the child card's hasMoreClickEvent).
 */
public final class AppointPlanAdapter extends MultiTypeListAdapter<ChatAppointPlanItemUIEntity> {
    public final TernaryInvoker onOptionClick;
    public final TernaryInvoker onOptionMisMatchClick;
    public final QuadFunction onAnchorClick;
    public final Function2 onScanMoreClick;
    /**
     * Whether the child cards take clicks (ChatAppointCardAdapter's interaction switch). Off until
     * the owner turns it on and redraws the rows.
     */
    public boolean expanded;

    public AppointPlanAdapter(TernaryInvoker onOptionClick, TernaryInvoker onOptionMisMatchClick,
            QuadFunction onAnchorClick, Function2 onScanMoreClick) {
        // Kind 12 compares plans by title.
        super(new MultiTypeDiffCallback(12));
        this.onOptionClick = onOptionClick;
        this.onOptionMisMatchClick = onOptionMisMatchClick;
        this.onAnchorClick = onAnchorClick;
        this.onScanMoreClick = onScanMoreClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemChatAppointCardBinding binding = ItemChatAppointCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemChatAppointCardBinding binding = ((PlanViewHolder) holder).binding;
        ChatAppointPlanItemUIEntity plan = getItem(position);
        binding.tvAppointCardTitle.setText(plan.getTitle());
        binding.tvAppointCardContent.setText(plan.getContent());
        // The card adapter calls its last callback with (child card, plan position); the owner's
        // "scan more" handler takes the position and the card's click event.
        Function2<Object, Object, Object> scanMore = (card, planPosition) ->
                this.onScanMoreClick.invoke(planPosition, ((ChatAppointChildItemUIEntity) card).getHasMoreClickEvent());
        // A new card adapter on every bind, so a reused row never keeps another plan's position.
        ChatAppointCardAdapter cardAdapter = new ChatAppointCardAdapter(position, this.expanded,
                this.onOptionClick, this.onOptionMisMatchClick, this.onAnchorClick, scanMore);
        RecyclerView rvAppointSubCard = binding.rvAppointSubCard;
        rvAppointSubCard.setLayoutManager(new LinearLayoutManager(rvAppointSubCard.getContext(), LinearLayoutManager.VERTICAL, false));
        rvAppointSubCard.setAdapter(cardAdapter);
        cardAdapter.submitList(plan.getChildList());
    }

    /** One plan card. */
    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ItemChatAppointCardBinding binding;

        public PlanViewHolder(ItemChatAppointCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

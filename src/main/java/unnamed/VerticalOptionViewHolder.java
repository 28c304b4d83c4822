package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatAppointOptionVerticalBinding;

import kotlin.jvm.functions.Function2;

/**
 * Holds the vertical appointment option row's binding and its click listener, which gets the row's
 * position and the option's title (ChatAppointClickAction mode 1); touches on the row go through
 * TouchHandler kind 1.
 */
public final class VerticalOptionViewHolder extends RecyclerView.ViewHolder {

    public final ItemChatAppointOptionVerticalBinding binding;

    public final Function2 optionClickListener;

    public VerticalOptionViewHolder(ItemChatAppointOptionVerticalBinding binding, Function2 optionClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.optionClickListener = optionClickListener;
    }
}

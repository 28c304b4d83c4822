package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.entity.agent.ListItemUIEntity;
import com.valrera.petpal.ui_feature.agent.databinding.WidgetJoinListSubBinding;

import java.util.List;

/**
 * RecyclerView adapter of a list component card in ChatComponentJoinViewHolder: one widget_join_list_sub row per item,
 * with its serial icon, content and title. An empty icon or title hides that view. items may be swapped by the holder,
 * which then notifies a full change.
 */
public final class ListComponentAdapter extends RecyclerView.Adapter {
    public List items;

    public ListComponentAdapter(List items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WidgetJoinListSubBinding binding = ((ListItemViewHolder) holder).binding;
        ListItemUIEntity item = (ListItemUIEntity) this.items.get(i);
        if (item.getSerialIcon().length() > 0) {
            Glide.with(binding.getRoot().getContext()).load(item.getSerialIcon()).into(binding.ivListSubIcon);
            binding.ivListSubIcon.setVisibility(View.VISIBLE);
        } else {
            binding.ivListSubIcon.setVisibility(View.GONE);
        }
        binding.tvListSubContent.setText(item.getContent());
        if (item.getTitle().length() > 0) {
            binding.tvListSubTitle.setText(item.getTitle());
            binding.tvListSubTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvListSubTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListItemViewHolder(WidgetJoinListSubBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** Holds one row's binding. */
    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        public final WidgetJoinListSubBinding binding;

        public ListItemViewHolder(WidgetJoinListSubBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.agent.DepartmentListItemUiEntity;
import com.valrera.petpal.core.entity.agent.DepartmentUiEntity;
import com.valrera.petpal.ui_feature.agent.databinding.ItemDepartmentSectionHeaderBinding;
import com.valrera.petpal.ui_feature.business_widget.card.DepartmentCardWidget;

import kotlin.jvm.functions.Function1;

/**
 * The department grid of DepartmentSelectionFragment: the view model's list of section headers
 * (TYPE_SECTION_HEADER, a full-width title) and department rows (TYPE_DEPARTMENT, a
 * DepartmentCardWidget with the name and the description). A tap on a row hands its item to
 * onDepartmentClick.
 */
public final class DepartmentAdapter extends ListAdapter<DepartmentListItemUiEntity, RecyclerView.ViewHolder> {
    public final Function1 onDepartmentClick;

    public DepartmentAdapter(Function1 onDepartmentClick) {
        super(new DiffUtil.ItemCallback<DepartmentListItemUiEntity>() {
            @Override
            public boolean areItemsTheSame(DepartmentListItemUiEntity oldItem, DepartmentListItemUiEntity newItem) {
                if (oldItem.getItemType() != newItem.getItemType()) {
                    return false;
                }
                DepartmentUiEntity oldDepartment = oldItem.getDepartment();
                DepartmentUiEntity newDepartment = newItem.getDepartment();
                if (oldDepartment == null || newDepartment == null) {
                    return oldDepartment == newDepartment && oldItem.getSectionTitle().equals(newItem.getSectionTitle());
                }
                return oldDepartment.getDepartmentName().equals(newDepartment.getDepartmentName());
            }

            @Override
            public boolean areContentsTheSame(DepartmentListItemUiEntity oldItem, DepartmentListItemUiEntity newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onDepartmentClick = onDepartmentClick;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DepartmentListItemUiEntity.TYPE_SECTION_HEADER) {
            ItemDepartmentSectionHeaderBinding binding = ItemDepartmentSectionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        DepartmentCardWidget card = new DepartmentCardWidget(parent.getContext());
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(card) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DepartmentListItemUiEntity item = getItem(position);
        View itemView = holder.itemView;
        if (item.getItemType() == DepartmentListItemUiEntity.TYPE_SECTION_HEADER) {
            ItemDepartmentSectionHeaderBinding.bind(itemView).tvSectionTitle.setText(item.getSectionTitle());
            return;
        }
        DepartmentCardWidget card = (DepartmentCardWidget) itemView;
        DepartmentUiEntity department = item.getDepartment();
        card.setTitle(department != null ? department.getDepartmentName() : "");
        card.setSubTitle(department != null ? department.getDepartmentDesc() : "");
        card.setOnClickListener(v -> onDepartmentClick.invoke(item));
    }
}

package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valrera.petpal.core.entity.agent.DepartmentListItemUiEntity;

/**
 * Span sizes of the department grid (2 columns): a section header takes the whole row, a
 * department one column.
 */
public final class DepartmentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DepartmentSelectionFragment fragment;

    public DepartmentSpanSizeLookup(DepartmentSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        DepartmentAdapter adapter = this.fragment.adapter;
        if (adapter != null && adapter.getItemViewType(position) == DepartmentListItemUiEntity.TYPE_SECTION_HEADER) {
            return 2;
        }
        return 1;
    }
}

package unnamed;

import com.valrera.petpal.core.entity.agent.DepartmentListItemUiEntity;
import com.valrera.petpal.core.entity.agent.DepartmentUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a department row of DepartmentSelectionFragment: the view model marks it chosen
 * (chooseDepartment, which nothing else calls), then the fragment's stateCallback gets the item
 * (DepartmentSelectionActivity returns its name). A null callback is skipped.
 */
public final class DepartmentClickCallback implements Function1 {
    public final DepartmentSelectionFragment fragment;

    public DepartmentClickCallback(DepartmentSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        DepartmentListItemUiEntity item = (DepartmentListItemUiEntity) obj;
        DepartmentUiEntity department = item.getDepartment();
        if (department != null) {
            this.fragment.viewModel.chooseDepartment(department);
        }
        Function1<DepartmentListItemUiEntity, Unit> stateCallback = this.fragment.stateCallback;
        if (stateCallback != null) {
            stateCallback.invoke(item);
        }
        return Unit.INSTANCE;
    }
}

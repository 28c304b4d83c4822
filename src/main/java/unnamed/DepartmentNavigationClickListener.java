package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The toolbar's back arrow of DepartmentSelectionFragment: runs the fragment's navigationCallback
 * (DepartmentSelectionActivity finishes); a null callback is skipped.
 */
public final class DepartmentNavigationClickListener implements View.OnClickListener {
    public final DepartmentSelectionFragment fragment;

    public DepartmentNavigationClickListener(DepartmentSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Function0<Unit> navigationCallback = this.fragment.navigationCallback;
        if (navigationCallback != null) {
            navigationCallback.invoke();
        }
    }
}

/*
 * Supplies the host activity's ViewModel store, its default creation extras or its default
 * factory, chosen by classId and read each time invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.user.NutritionReportFragment;

public final class NutritionReportStoreProvider extends Lambda implements Function0 {
    public final int classId;
    public final NutritionReportFragment host;

    public NutritionReportStoreProvider(NutritionReportFragment host, int i) {
        super(0);
        this.classId = i;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Object viewModelStore;
        // 0 gives the store, 1 the creation extras, and any other value the factory.
        // requireActivity throws IllegalStateException if the fragment has no activity at that
        // moment.
        switch (this.classId) {
            case 0:
                viewModelStore = this.host.requireActivity().getViewModelStore();
                break;
            case 1:
                viewModelStore = this.host.requireActivity().getDefaultViewModelCreationExtras();
                break;
            default:
                viewModelStore = this.host.requireActivity().getDefaultViewModelProviderFactory();
                break;
        }
        return viewModelStore;
    }
}

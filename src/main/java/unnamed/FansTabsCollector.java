/*
 * Rebuilds the link between the fragment's TabLayout and ViewPager2 each time the flow emits a
 * list of tab data. The mediator from the previous emission is kept in a field and detached before
 * a new one is created and attached, so only one mediator drives the tabs. After attaching, the
 * tab ripple color is set again. Each access to the fragment's binding throws if the binding has
 * not been set yet.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.square.databinding.FragmentFansEnterBinding;
import com.valrera.petpal.ui_feature.square.user.fans.FansEnterFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class FansTabsCollector implements FlowCollector {
    public final FansEnterFragment fragment;
    /**
     * Shared between emissions; null until the first emit.
     */
    private TabLayoutMediator mediator;

    public FansTabsCollector(FansEnterFragment fansEnterFragment) {
        this.fragment = fansEnterFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        FansEnterFragment fragment = this.fragment;
        FragmentFansEnterBinding binding = fragment.binding;
        // Fails with Kotlin's uninitialized-property error if the fragment's view binding is not
        // yet available.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = binding.tabLayout;
        FragmentFansEnterBinding pagerBinding = fragment.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager = pagerBinding.viewPager;
        // The emitted list is handed to the tab configuration strategy, which the new mediator
        // uses for each tab.
        TabConfigurationLambda strategy = new TabConfigurationLambda(list, 1);
        if (this.mediator != null) {
            // Detaching first stops the old mediator from still syncing the same TabLayout and
            // ViewPager2 alongside the new one.
            this.mediator.detach();
        }
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
        this.mediator.attach();
        FragmentFansEnterBinding rippleBinding = fragment.binding;
        if (rippleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs after attach on every emission, so the ripple color applies to the tabs as they are
        // after relinking.
        rippleBinding.tabLayout.setTabRippleColor(ContextCompat.getColorStateList(fragment.requireContext(),
                R.color.color070_fans_center_tab_ripple_transparent));
        return Unit.INSTANCE;
    }
}

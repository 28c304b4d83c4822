/*
 * Receives each list of tab titles a flow emits and rebinds the fragment's TabLayout to its
 * ViewPager2 with those titles. A mediator from the previous emission is detached first, so only
 * one mediator binds the pair at a time, and the tab ripple colour and over-scroll setting are
 * reapplied after each rebinding.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class MineTabsCollector implements FlowCollector {
  public final MineUserCenterEnterFragment fragment;
  /**
   * The mediator from the latest emission; null until the first list arrives.
   */
  private TabLayoutMediator mediator;

  public MineTabsCollector(MineUserCenterEnterFragment mineUserCenterEnterFragment) {
    this.fragment = mineUserCenterEnterFragment;
  }

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    List list = (List)obj;
    MineUserCenterEnterFragment mineUserCenterEnterFragment = this.fragment;
    TabLayout tabLayout = mineUserCenterEnterFragment.binding.tabLayout;
    ViewPager2 viewPager = mineUserCenterEnterFragment.binding.viewPager;
    // Without this detach, the earlier mediator would stay attached to the same pager alongside
    // the new one.
    if (this.mediator != null) {
      this.mediator.detach();
    }
    // Each tab's title is read from the list by position, so the list needs at least as many
    // entries as the pager has pages, or get throws IndexOutOfBoundsException.
    this.mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText((CharSequence) list.get(position)));
    this.mediator.attach();
    mineUserCenterEnterFragment.binding.tabLayout.setTabRippleColor(ContextCompat.getColorStateList(mineUserCenterEnterFragment.requireContext(), R.color.color071_mine_center_tab_ripple_transparent));
    AndroidFastFuncKt.disableOverScroll(mineUserCenterEnterFragment.binding.tabLayout);
    return Unit.INSTANCE;
  }
}

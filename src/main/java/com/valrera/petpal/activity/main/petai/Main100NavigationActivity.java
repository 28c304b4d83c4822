/*
 * Sets up and drives the main screen's five-tab bottom navigation. initMainActivity sets the
 * binding root as content. It then resets a MainNavigationWidget and fills it with one item per
 * TabConfig, sending clicks through handleTabClick. The bar style is tied to both the selected tab
 * and the square view model's inner tab, and the home tab is selected last. Tab text is the key
 * that maps to fragments and to name lookups. onCreate and onSaveInstanceState carry the selected
 * tab and the extra-tabs flag across a display-scale recreation. switchToHomeTab and
 * switchToSquareTab select tabs by name after a delay.
 */
package com.valrera.petpal.activity.main.petai;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.valrera.petpal.activity.main.Main99Activity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.databinding.ActivityMain2Binding;
import com.valrera.petpal.os.display.AppDisplayScaleRecreationController;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.BaseTabItemView;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.TabConfig;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item.MultiCircleTab;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item.MultiToggleCardTab;
import com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.CardTabView;
import unnamed.IconResolution;
import unnamed.LazyValue;
import unnamed.PageSwitchMode;
import unnamed.TernaryInvoker;

public class Main100NavigationActivity extends Main99Activity {
   public static final String URL_SCHEME = "valrera";
   public static final String URL_HOST_MAIN = "main";
   public static final String URL_PATH_HOME = "/home";
   public static final String URL_PARAM_VALUE_MESSAGE = "message";
   public static final String URL_PARAM_VALUE_SQUARE = "gc";
   public static final String URL_PARAM_INDEX = "index";
   public static final String URL_PARAM_INNER_INDEX = "innerIndex";
   /**
    * Same value as the delay in switchToHomeTab and switchToSquareTab, but those methods post with
    * the literal 100L, so changing this constant alone does not change their delay.
    */
   public static final long TAB_INIT_DELAY_MS = 100L;
   /**
    * These two keys are written by onSaveInstanceState and read back in onCreate. Both methods
    * spell them out as literals, so a rename must touch those literals too.
    */
   private static final String STATE_DISPLAY_SCALE_TAB = "main.displayScale.selectedTab";
   private static final String STATE_DISPLAY_SCALE_EXTRA_TABS = "main.displayScale.extraTabs";
   public static final Main100NavigationActivity.Companion Companion = new Main100NavigationActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Square view model, built through ViewModelLazy from this activity's store, default factory
    * and default creation extras.
    */
   private final Lazy squareEnterUiViewModelDelegate;
   /**
    * Inner square tab to open on the next switchToSquareTab. It is cleared once applied, or when
    * extra tabs are off.
    */
   private Integer pendingSquareInnerTabIndex;
   private final Lazy bindingDelegate;
   /**
    * Starts true. onCreate may overwrite it from saved state before super.onCreate, and
    * initMainActivity copies it into the widget.
    */
   private boolean extraMainTabsEnabled;
   /**
    * Tab restored after a display-scale recreation. initMainActivity applies it once, after
    * selecting home, and then clears it.
    */
   private Integer displayScaleRestoredTabIndex;
   private String TAG;

   public Main100NavigationActivity() {
      Main100NavigationActivity$special$$inlined$viewModels$default$1 factoryProducer = new Main100NavigationActivity$special$$inlined$viewModels$default$1(this);
      // The ViewModelLazy arguments are: a store producer, a factory producer, and an extras
      // producer with no custom source. The view model is therefore created from this activity's
      // defaults the first time getValue is called.
      this.squareEnterUiViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SquareEnterUiViewModel.class), new Main100NavigationActivity$special$$inlined$viewModels$default$2(this), factoryProducer, new Main100NavigationActivity$special$$inlined$viewModels$default$3(null, this));
      this.TAG = "Main100NavigationActivity";
      // The binding is inflated with this activity's layout inflater, through bindingDelegate.
      Function0<ActivityMain2Binding> bindingFactory = () -> binding_delegate$lambda$0(this);
      this.bindingDelegate = new LazyValue(bindingFactory);
      this.extraMainTabsEnabled = true;
   }

   private final SquareEnterUiViewModel getSquareEnterUiViewModel() {
      return (SquareEnterUiViewModel)this.squareEnterUiViewModelDelegate.getValue();
   }

   public final ActivityMain2Binding getBinding() {
      return (ActivityMain2Binding)this.bindingDelegate.getValue();
   }

   public final boolean getExtraMainTabsEnabled() {
      return this.extraMainTabsEnabled;
   }

   public final Integer getPendingSquareInnerTabIndex() {
      return this.pendingSquareInnerTabIndex;
   }

   @Override
   public String getTAG() {
      return this.TAG;
   }

   @Override
   public void initMainActivity() {
      this.d("函数（initMainActivity）");
      this.setContentView(this.getBinding().getRoot());
      MainNavigationWidget tabView = this.getBinding().tabView;
      // Shared with the tab-selected listener and the collector below, so the bar style can react
      // to inner-tab changes.
      StateFlow<String> currentSquareInnerTab = this.getSquareEnterUiViewModel().getCurrentInnerTabName();
      SystemStateViewModel systemStateViewModel = this.getSystemStateViewModel();
      tabView.feedTabState = currentSquareInnerTab;
      tabView.extraMainTabsEnabled = this.extraMainTabsEnabled;
      tabView.setPageSwitchMode(PageSwitchMode.FRAME_LAYOUT);
      // The assistant tab (position 2) uses the circle item, every other tab the toggle card.
      tabView.setTabItemViewCreator((context, position, config, params) -> {
         BaseTabItemView item = position == 2 ? new MultiCircleTab(context) : new MultiToggleCardTab(context);
         item.setLayoutParams(params);
         return item;
      });
      // The tab text doubles as a key for createTabFragment and for tabViewsByName and
      // tabIndexByName. Renaming a tab here means changing those lookups too. Positions 0 to 4
      // follow list order. The assistant tab uses one drawable for both its selected and
      // unselected states.
      List<TabConfig> tabs = Arrays.asList(
            mainTab(0, "首页", R.drawable.style453_main_tab_home_unselected, R.drawable.style454_main_tab_home_selected),
            mainTab(1, "广场", R.drawable.style455_main_tab_square_unselected, R.drawable.style456_main_tab_square_selected),
            mainTab(2, "助手", R.drawable.style457_main_tab_assistant, R.drawable.style457_main_tab_assistant),
            mainTab(3, "消息", R.drawable.style458_main_tab_message_unselected, R.drawable.style459_main_tab_message_selected),
            mainTab(4, "我的", R.drawable.style460_main_tab_mine_unselected, R.drawable.style461_main_tab_mine_selected));
      tabView.activity = this;
      // Fragments are built per index from the tab text. For example, index 2 has text with no
      // case in createTabFragment, so it gets a plain new Fragment.
      tabView.fragmentFactory = (Function1<Integer, Fragment>) index -> createTabFragment(this, tabs.get(index).getText());
      tabView.tabConfigs = tabs;
      // Fragments, item views and both name maps are cleared first, so running this again does not
      // leave duplicate tabs or stale fragments behind.
      tabView.fragmentCache.clear();
      tabView.binding.bottomNavigation.removeAllViews();
      tabView.tabItemViews.clear();
      tabView.tabViewsByName.clear();
      tabView.tabIndexByName.clear();
      for (int index = 0; index < tabs.size(); index++) {
         TabConfig config = tabs.get(index);
         // Width 0 with weight 1 shares the bar evenly among the five items. Height -2 is
         // WRAP_CONTENT.
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0F);
         // 8 dp is converted to pixels for the current density and used as the left and right
         // margin, so neighbouring items sit 16 dp apart.
         int dpToPx = AndroidFastFuncKt.dpToPx(8.0F, tabView.getContext());
         params.setMargins(dpToPx, 0, dpToPx, 0);
         CardTabView itemView = tabView.tabItemViewCreator.create(tabView.getContext(), index, config, params);
         itemView.applyConfig(config);
         // Copied into its own local so each click lambda captures this iteration's index, not the
         // loop variable.
         int position = index;
         // A click goes to handleTabClick first; only when it returns true does the tab switch.
         itemView.setOnCardClickListener(clicked -> {
            if (this.handleTabClick(config.getText())) {
               tabView.selectTab(position);
            }
            return Unit.INSTANCE;
         });
         tabView.binding.bottomNavigation.addView((View) itemView);
         tabView.tabItemViews.add(itemView);
         // Both maps are keyed by tab text. Two tabs with the same text would leave only the later
         // item in each map.
         tabView.tabViewsByName.put(config.getText(), itemView);
         tabView.tabIndexByName.put(config.getText(), index);
      }
      tabView.updateTabSelection();
      tabView.updateExtraTabVisibility();
      tabView.setFragmentVisibilityChecker(() -> {
         this.checkAllFragmentsVisibility();
         return Unit.INSTANCE;
      });
      tabView.setBottomNavigationHeight(60.0F);
      tabView.setTextViewHandler((textView, selected) -> {
         MainNavigationWidget.applyTabTextStyle(tabView, (TextView) textView, (Boolean) selected);
         return Unit.INSTANCE;
      });
      // Tracking the bottom bar height starts only when a SystemStateViewModel is present.
      if (systemStateViewModel != null) {
         Main100NavigationCollectors.launchBottomBarHeightCollector(this, systemStateViewModel, tabView);
      }
      // The bar style follows both the selected tab and the square's inner tab.
      tabView.tabSelectedListeners.add((TernaryInvoker) (index, itemView, config) -> {
         tabView.refreshNavigationStyle((Integer) index, currentSquareInnerTab.getValue());
         return Unit.INSTANCE;
      });
      if (currentSquareInnerTab != null) {
         Main100NavigationCollectors.launchSquareInnerTabCollector(this, currentSquareInnerTab, tabView);
      }
      // Home is always selected first. A restored display-scale index then overrides it and is
      // cleared, so a later run of initMainActivity opens home again.
      tabView.selectTab(0);
      Number restoredTabIndex = this.displayScaleRestoredTabIndex;
      if (restoredTabIndex != null) {
         int intValue = restoredTabIndex.intValue();
         this.getBinding().tabView.selectTab(intValue);
         this.displayScaleRestoredTabIndex = null;
      }
   }

   /**
    * One bottom tab: the selected and unselected icons are local drawables; colors and badge keep
    * TabConfig's defaults (badge visible, no text).
    */
   private static TabConfig mainTab(int position, String text, int unselectedRes, int selectedRes) {
      return new TabConfig(position, text, unselectedRes, new IconResolution(null, selectedRes, null),
            new IconResolution(null, unselectedRes, null), null, null, null, true, null, null);
   }

   public final boolean isExtraMainTabsEnabled() {
      return this.extraMainTabsEnabled;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Saved values are read only for a display-scale policy recreation that saved a tab. Any
      // other restore keeps the defaults: home tab, extra tabs on. They are read before
      // super.onCreate so the fields are set before it runs.
      if (AppDisplayScaleRecreationController.Companion.isPolicyRecreation(savedInstanceState) && savedInstanceState != null && savedInstanceState.containsKey("main.displayScale.selectedTab")) {
         this.displayScaleRestoredTabIndex = savedInstanceState.getInt("main.displayScale.selectedTab");
         // Bundle.getBoolean returns false if this key is missing, which would turn extra tabs
         // off.
         this.extraMainTabsEnabled = savedInstanceState.getBoolean("main.displayScale.extraTabs");
      }

      super.onCreate(savedInstanceState);
   }

   /**
    * Does nothing here. updateExtraMainTabsEnabled calls it last, after the field and the widget
    * are updated.
    */
   public void onExtraMainTabsEnabledChanged(boolean enabled) {
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Nothing is saved while isInitMainActivityExecuted is false. onCreate then finds no tab key
      // and keeps the defaults.
      if (this.isInitMainActivityExecuted()) {
         outState.putInt("main.displayScale.selectedTab", this.getBinding().tabView.getCurrentTabIndex());
         outState.putBoolean("main.displayScale.extraTabs", this.extraMainTabsEnabled);
      }

   }

   /**
    * Changes only the field. Unlike updateExtraMainTabsEnabled, it neither updates the widget nor
    * calls onExtraMainTabsEnabledChanged.
    */
   public final void setExtraMainTabsEnabled(boolean extraMainTabsEnabled) {
      this.extraMainTabsEnabled = extraMainTabsEnabled;
   }

   public final void setPendingSquareInnerTabIndex(Integer pendingSquareInnerTabIndex) {
      this.pendingSquareInnerTabIndex = pendingSquareInnerTabIndex;
   }

   @Override
   public void setTAG(String tag) {
      this.TAG = tag;
   }

   public final void switchToHomeTab() {
      this.d("函数（switchToHomeTab）");
      // The selection is posted to run 100 ms later on the root view's queue, so callers see the
      // tab change only after that delay.
      View root = this.getBinding().getRoot();
      Runnable task = () -> switchToHomeTab$lambda$5(this);
      root.postDelayed(task, 100L);
   }

   public void switchToSquareTab() {
      this.d("函数（switchToSquareTab）");
      // With extra tabs off, the square tab is not used: any pending inner index is dropped and
      // the call falls back to switchToHomeTab.
      if (!this.extraMainTabsEnabled) {
         this.pendingSquareInnerTabIndex = null;
         this.switchToHomeTab();
      } else {
         // The pending index is captured now, not when the posted task runs. A value set after
         // this call is not applied by this switch.
         Integer innerTabIndex = this.pendingSquareInnerTabIndex;
         View root = this.getBinding().getRoot();
         Runnable task = () -> switchToSquareTab$lambda$7(this, innerTabIndex);
         root.postDelayed(task, 100L);
      }

   }

   public final void updateExtraMainTabsEnabled(boolean enabled) {
      // Updates the field first, then the widget, then the hook, in that order, so the hook sees
      // consistent state.
      this.extraMainTabsEnabled = enabled;
      this.getBinding().tabView.setExtraMainTabsEnabled(enabled);
      this.onExtraMainTabsEnabledChanged(enabled);
   }

   // Entry points used by the callback objects created in this class
   public static void runSwitchToHomeTab(Main100NavigationActivity activity) {
      switchToHomeTab$lambda$5(activity);
   }

   public static void runSwitchToSquareTab(Main100NavigationActivity activity, Integer innerTabIndex) {
      switchToSquareTab$lambda$7(activity, innerTabIndex);
   }

   public static ActivityMain2Binding createBinding(Main100NavigationActivity activity) {
      return binding_delegate$lambda$0(activity);
   }

   /**
    * Forwards to handleTabClick, the same check the click listeners in initMainActivity make
    * before switching tabs.
    */
   public static boolean dispatchTabClick(Main100NavigationActivity activity, String tabName) {
      return initMainActivity$lambda$2(activity, tabName);
   }

   public static Unit dispatchFragmentsVisibilityCheck(Main100NavigationActivity activity) {
      return initMainActivity$lambda$3(activity);
   }

   public static Fragment createTabFragment(Main100NavigationActivity activity, String tabName) {
      return initMainActivity$lambda$1(activity, tabName);
   }

   private static final ActivityMain2Binding binding_delegate$lambda$0(Main100NavigationActivity activity) {
      return ActivityMain2Binding.inflate(activity.getLayoutInflater());
   }

   private static final boolean initMainActivity$lambda$2(Main100NavigationActivity activity, String tabName) {
      return activity.handleTabClick(tabName);
   }

   private static final Unit initMainActivity$lambda$3(Main100NavigationActivity activity) {
      activity.checkAllFragmentsVisibility();
      return Unit.INSTANCE;
   }

   private static final Fragment initMainActivity$lambda$1(Main100NavigationActivity activity, String tabName) {
      // Matching is on the exact tab text. Any other text, such as the assistant tab's, falls to
      // the default and gets a new empty Fragment.
      switch (tabName) {
         case "广场":
            return activity.createSquareFragment();
         case "我的":
            return activity.createMineFragment();
         case "消息":
            return activity.createMessageFragment();
         case "首页":
            return activity.createHomeFragment();
         default:
            break;
      }

      return new Fragment();
   }

   private static final void switchToHomeTab$lambda$5(Main100NavigationActivity activity) {
      MainNavigationWidget.selectTabByName(activity.getBinding().tabView, "首页");
   }

   private static final void switchToSquareTab$lambda$7(Main100NavigationActivity activity, Integer innerTabIndex) {
      // Selects the square tab first, then applies the inner index through the square view model
      // and clears the pending field. A null index leaves both unchanged.
      MainNavigationWidget.selectTabByName(activity.getBinding().tabView, "广场");
      if (innerTabIndex != null) {
         int intValue = innerTabIndex.intValue();
         activity.getSquareEnterUiViewModel().setCurrentInnerTabByIndex(intValue);
         activity.pendingSquareInnerTabIndex = null;
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

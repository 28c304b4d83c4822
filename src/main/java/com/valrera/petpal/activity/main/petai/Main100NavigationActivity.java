package com.valrera.petpal.activity.main.petai;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.valrera.petpal.activity.main.Main99Activity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.databinding.ActivityMain2Binding;
import com.valrera.petpal.os.display.AppDisplayScaleRecreationController;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMultiTabBinding;
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.TabConfig;
import com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AppLogger;
import unnamed.PageSwitchMode;
import kotlin.Lazy;
import unnamed.QuadFunction;
import unnamed.CoroutineLauncher;
import unnamed.LazyValue;
import unnamed.TabItemView;
import unnamed.ClickHandler;
import unnamed.ViewHolderBinder;
import kotlin.Unit;
import unnamed.RunnableTask;
import unnamed.MainNavigationWidgetCompanion;
import unnamed.AlipaySdkPayCoroutine;
import unnamed.FunctionDispatcher;
import unnamed.TabIconSource;
import unnamed.NavigationActivityAction;
import unnamed.AppUtils;
import unnamed.TabNameHandler;
import kotlin.jvm.internal.Reflection;
import unnamed.ThrowingResultMapper;
import unnamed.ChipRippleColorSetter;
import unnamed.TabChangeListener;
import unnamed.CollectionsHelper;
import unnamed.ActionRunnable2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ViewActionInvoker;

public class Main100NavigationActivity extends Main99Activity {
   public static final String URL_SCHEME = "valrera";
   public static final String URL_HOST_MAIN = "main";
   public static final String URL_PATH_HOME = "/home";
   public static final String URL_PARAM_VALUE_MESSAGE = "message";
   public static final String URL_PARAM_VALUE_SQUARE = "gc";
   public static final String URL_PARAM_INDEX = "index";
   public static final String URL_PARAM_INNER_INDEX = "innerIndex";
   /**
    * Matches the 100L literal in switchToHomeTab and switchToSquareTab; changing this constant
    * alone does not change those delays.
    */
   public static final long TAB_INIT_DELAY_MS = 100L;
   /**
    * These two keys are written in onSaveInstanceState and read back in onCreate only on a
    * display-scale policy recreation.
    */
   private static final String STATE_DISPLAY_SCALE_TAB = "main.displayScale.selectedTab";
   private static final String STATE_DISPLAY_SCALE_EXTRA_TABS = "main.displayScale.extraTabs";
   public static final Main100NavigationActivity.Companion Companion = new Main100NavigationActivity.Companion((DefaultConstructorMarker)null);
   private final Lazy squareEnterUiViewModelDelegate;
   /**
    * Set by callers before switchToSquareTab, and cleared once it is applied or when the square
    * tab is off.
    */
   private Integer pendingSquareInnerTabIndex;
   private final Lazy bindingDelegate;
   private boolean extraMainTabsEnabled;
   /**
    * Non-null only between a policy recreation and the end of the next initMainActivity.
    */
   private Integer displayScaleRestoredTabIndex;
   private String TAG;

   public Main100NavigationActivity() {
      Main100NavigationActivity$special$$inlined$viewModels$default$1 factoryProducer = new Main100NavigationActivity$special$$inlined$viewModels$default$1(this);
      this.squareEnterUiViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SquareEnterUiViewModel.class), new Main100NavigationActivity$special$$inlined$viewModels$default$2(this), factoryProducer, new Main100NavigationActivity$special$$inlined$viewModels$default$3(null, this));
      this.TAG = "Main100NavigationActivity";
      NavigationActivityAction bindingFactory = new NavigationActivityAction(this, 0);
      // The binding is inflated on the first getBinding call, not in the constructor.
      this.bindingDelegate = new LazyValue(bindingFactory);
      // Defaults to on; a policy recreation may restore the saved value in onCreate.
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
      this.debug("函数（initMainActivity）");
      this.setContentView(this.getBinding().getRoot());
      MainNavigationWidget tabView = this.getBinding().tabView;
      TabNameHandler callback = new TabNameHandler(this, 0);
      TabNameHandler bottomTabClickCallback = new TabNameHandler(this, 1);
      StateFlow currentSquareInnerTab = this.getSquareEnterUiViewModel().getCurrentInnerTabName();
      SystemStateViewModel systemStateViewModel = this.getSystemStateViewModel();
      NavigationActivityAction visibilityChecker = new NavigationActivityAction(this, 1);
      boolean extraTabsEnabled = this.extraMainTabsEnabled;
      MainNavigationWidgetCompanion widgetCompanion = MainNavigationWidget.Companion;
      // These widget fields are set before the bottom navigation is built, because building the
      // tab items depends on them.
      tabView.currentInnerTabName = currentSquareInnerTab;
      tabView.extraMainTabsEnabled = extraTabsEnabled;
      tabView.setPageSwitchMode(PageSwitchMode.FRAME_LAYOUT);
      tabView.setTabItemViewCreator(new ViewHolderBinder(tabView));
      int assistantIcon;
      // The tab text doubles as a key for createTabFragment and for tabViewsByText and
      // tabIndexByText. Renaming a tab here means changing those lookups too. Positions 0 to 4
      // follow list order. The assistant tab uses one drawable for both its selected and
      // unselected states.
      List tabs = CollectionsHelper.listOf(new TabConfig[]{new TabConfig(0, "首页",
            R.drawable.style453_main_tab_home_unselected,
            new TabIconSource(Integer.valueOf(R.drawable.style454_main_tab_home_selected), null, 5),
            new TabIconSource(Integer.valueOf(R.drawable.style453_main_tab_home_unselected), null, 5), null, null, null,
            false, null, null, 2016, null),
            new TabConfig(1, "广场", R.drawable.style455_main_tab_square_unselected,
            new TabIconSource(Integer.valueOf(R.drawable.style456_main_tab_square_selected), null, 5),
            new TabIconSource(Integer.valueOf(R.drawable.style455_main_tab_square_unselected), null, 5), null, null, null,
            false, null, null, 2016, null),
            new TabConfig(2, "助手", assistantIcon = R.drawable.style457_main_tab_assistant,
            new TabIconSource(Integer.valueOf(assistantIcon), null, 5),
            new TabIconSource(Integer.valueOf(R.drawable.style457_main_tab_assistant), null, 5), null, null, null, false,
            null, null, 2016, null),
            new TabConfig(3, "消息", R.drawable.style458_main_tab_message_unselected,
            new TabIconSource(Integer.valueOf(R.drawable.style459_main_tab_message_selected), null, 5),
            new TabIconSource(Integer.valueOf(R.drawable.style458_main_tab_message_unselected), null, 5), null, null, null,
            false, null, null, 2016, null),
            new TabConfig(4, "我的", R.drawable.style460_main_tab_mine_unselected,
            new TabIconSource(Integer.valueOf(R.drawable.style461_main_tab_mine_selected), null, 5),
            new TabIconSource(Integer.valueOf(R.drawable.style460_main_tab_mine_unselected), null, 5), null, null, null,
            false, null, null, 2016, null)});
      ClickHandler pageAdapter = new ClickHandler(tabView, tabs, callback);
      tabView.hostActivity = this;
      tabView.tabConfigs = tabs;
      tabView.pageAdapter = pageAdapter;
      // Cached pages are cleared so that pages from an earlier tab list are not reused.
      tabView.cachedPages.clear();
      ArrayList tabItemViews = tabView.tabItemViews;
      if (!tabView.tabConfigs.isEmpty()) {
         // With no item view creator the rest of this setup is skipped, including page init and
         // tab selection.
         if (tabView.tabItemViewCreator == null) {
            ThrowingResultMapper.fail("TabItemViewCreator must be set before calling setupBottomNavigation");
            return;
         }
         WidgetMultiTabBinding widgetBinding = tabView.binding;
         if (widgetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         widgetBinding.bottomNavigation.removeAllViews();
         tabItemViews.clear();
         int index = 0;
         for (Object item : tabView.tabConfigs) {
            int nextIndex = index + 1;
            // This check only trips if the int counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
               CollectionsHelper.throwIndexOverflow();
               throw null;
            }
            TabConfig config = (TabConfig) item;
            QuadFunction creator = tabView.tabItemViewCreator;
            Context context = tabView.getContext();
            Integer position = index;
            // A width of 0 with weight 1 gives every tab an equal share of the bar. Each tab also
            // gets 8 dp of margin on the left and right.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0F);
            Context marginContext = tabView.getContext();
            int dpToPx = AndroidFastFuncKt.dpToPx(8.0F, marginContext);
            params.setMargins(dpToPx, 0, dpToPx, 0);
            TabItemView itemView = (TabItemView) creator.invoke(context, position, config, params);
            itemView.bind(config);
            itemView.setOnCardClickListener(new ChipRippleColorSetter(tabView, 11));
            if (itemView instanceof View) {
               WidgetMultiTabBinding navigationBinding = tabView.binding;
               if (navigationBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               navigationBinding.bottomNavigation.addView((View) itemView);
               tabItemViews.add(itemView);
               index = nextIndex;
               continue;
            }
            // A creator that returns a non-View ends initMainActivity here. Items added before it
            // stay in the bar.
            AppLogger.fail("TabItemViewCreator must return a View instance");
            return;
         }
         // This repeats the emptiness check from the enclosing branch, so on this path it always
         // holds.
         if (!((Collection) tabView.tabConfigs).isEmpty()) {
            tabView.updateTabSelection();
         }
      }
      tabView.initPages();
      int index = 0;
      for (Object item : tabs) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsHelper.throwIndexOverflow();
            throw null;
         }
         TabConfig config = (TabConfig) item;
         TabItemView itemView;
         // A tab with no item view at its position is left out of both lookup maps.
         if (index >= 0 && index < tabItemViews.size()) {
            itemView = (TabItemView) tabItemViews.get(index);
         } else {
            itemView = null;
         }
         if (itemView != null) {
            tabView.tabViewsByText.put(config.getText(), itemView);
            tabView.tabIndexByText.put(config.getText(), index);
         }
         index = nextIndex;
      }
      tabView.refreshTabs();
      FunctionDispatcher selectedHandler = new FunctionDispatcher(tabView, 8);
      FunctionDispatcher reselectedHandler = new FunctionDispatcher(tabView, 9);
      tabView.onTabSelected = selectedHandler;
      tabView.onTabReselected = reselectedHandler;
      tabView.setFragmentVisibilityChecker(visibilityChecker);
      tabView.setBottomTabClickByPositionListener(new ClickHandler(27, tabs, bottomTabClickCallback));
      tabView.setBottomNavigationHeight(60.0F);
      tabView.setTextViewHandler(new ViewActionInvoker(tabView, 4));
      if (systemStateViewModel != null) {
         CoroutineLauncher.launch(AppUtils.getLifecycleScope(this), null, null, new AlipaySdkPayCoroutine(this, systemStateViewModel, tabView, null, 18), 3);
      }
      TabChangeListener tabChangeListener = new TabChangeListener(1, tabs, tabView);
      ArrayList tabChangeListeners = tabView.tabChangeListeners;
      // The listener is added only if an equal one is not already present, so repeat setups do not
      // stack duplicates.
      if (!tabChangeListeners.contains(tabChangeListener)) {
         tabChangeListeners.add(tabChangeListener);
      }
      if (currentSquareInnerTab != null) {
         CoroutineLauncher.launch(AppUtils.getLifecycleScope(this), null, null, new AlipaySdkPayCoroutine(this, currentSquareInnerTab, tabView, null, 19), 3);
      }
      // Tab 0 is selected first; a tab restored after a policy recreation then overrides it.
      tabView.selectTab(0);
      Number restoredTabIndex = this.displayScaleRestoredTabIndex;
      if (restoredTabIndex != null) {
         int intValue = restoredTabIndex.intValue();
         this.getBinding().tabView.selectTab(intValue);
         // The restored index is cleared so that a later initMainActivity falls back to tab 0.
         this.displayScaleRestoredTabIndex = null;
      }
   }

   public final boolean isExtraMainTabsEnabled() {
      return this.extraMainTabsEnabled;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // These values are read before super.onCreate, so the fields are set before the superclass's
      // creation runs. Outside a policy recreation, or when the key is missing, the defaults stay:
      // tab 0 and extra tabs on.
      if (AppDisplayScaleRecreationController.Companion.isPolicyRecreation(savedInstanceState) && savedInstanceState != null && savedInstanceState.containsKey("main.displayScale.selectedTab")) {
         this.displayScaleRestoredTabIndex = savedInstanceState.getInt("main.displayScale.selectedTab");
         this.extraMainTabsEnabled = savedInstanceState.getBoolean("main.displayScale.extraTabs");
      }

      super.onCreate(savedInstanceState);
   }

   public void onExtraMainTabsEnabledChanged(boolean enabled) {
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Nothing is saved before initMainActivity has run, so no tab index is read from a widget
      // that was never set up.
      if (this.isInitMainActivityExecuted()) {
         outState.putInt("main.displayScale.selectedTab", this.getBinding().tabView.getCurrentTabIndex());
         outState.putBoolean("main.displayScale.extraTabs", this.extraMainTabsEnabled);
      }

   }

   /**
    * This only changes the field. Use updateExtraMainTabsEnabled to also update the widget and
    * call the change hook.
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
      this.debug("函数（switchToHomeTab）");
      View root = this.getBinding().getRoot();
      Runnable task = (Runnable)(new RunnableTask(this, 4));
      // The tab switch is deferred by 100 ms on the root view, so selection happens after the
      // current frame's work.
      root.postDelayed(task, 100L);
   }

   public void switchToSquareTab() {
      this.debug("函数（switchToSquareTab）");
      // When extra tabs are off, the square request is redirected to the home tab and the pending
      // inner tab is dropped.
      if (!this.extraMainTabsEnabled) {
         this.pendingSquareInnerTabIndex = null;
         this.switchToHomeTab();
      } else {
         // The pending index is read now. A value set after this call but before the post runs is
         // not used by this switch.
         Integer innerTabIndex = this.pendingSquareInnerTabIndex;
         View root = this.getBinding().getRoot();
         Runnable task = (Runnable)(new ActionRunnable2(1, this, innerTabIndex));
         root.postDelayed(task, 100L);
      }

   }

   /**
    * This keeps the field and the tab widget in step, then notifies subclasses through
    * onExtraMainTabsEnabledChanged.
    */
   public final void updateExtraMainTabsEnabled(boolean enabled) {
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

      // Any text without a case, such as "助手", gets an empty Fragment.
      return new Fragment();
   }

   private static final void switchToHomeTab$lambda$5(Main100NavigationActivity activity) {
      MainNavigationWidget.selectTabByName(activity.getBinding().tabView, "首页");
   }

   private static final void switchToSquareTab$lambda$7(Main100NavigationActivity activity, Integer innerTabIndex) {
      MainNavigationWidget.selectTabByName(activity.getBinding().tabView, "广场");
      if (innerTabIndex != null) {
         int intValue = innerTabIndex.intValue();
         activity.getSquareEnterUiViewModel().setCurrentInnerTabByIndex(intValue);
         // The pending index is cleared only after an inner tab was actually applied.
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

/*
 * Hosts tab item views over a content area that shows one page per tab, switching pages either
 * through a ViewPager2 or by showing and hiding fragments in a FrameLayout, as chosen by
 * pageSwitchMode. Pages are built only once activity, fragmentFactory and tabConfigs are set.
 * applyPageSwitchMode then sets up the pager adapter or adds the fragments, and selectTab routes a
 * tab index to the pager or to switchFragment. Optional FunctionDispatcher mappings translate
 * between tab indices and page indices, so several tabs can share one page, and page counts come
 * from the largest mapped index. switchFragment ends by calling updateTabSelection, which marks
 * the matching item view and notifies the selection listeners.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.navigationbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMultiTabBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.BaseTabItemView;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.TabConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import unnamed.DebugUtils;
import kotlin.collections.EmptyList;
import unnamed.FunctionDispatcher;
import unnamed.PageSwitchMode;
import kotlin.jvm.functions.Function3;
import unnamed.CardTabView;
import kotlin.jvm.functions.Function1;
import unnamed.TabItemViewCreator;
import unnamed.TabPagerAdapter;
import unnamed.TernaryInvoker;
import kotlin.jvm.functions.Function2;
import unnamed.UrlIconLoader;
import unnamed.ViewPagerDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;

public class MultiTabWidget extends FrameLayout {

   public static final int DEFAULT_PAGE_SWITCH_MODE = 0;

   public TabItemViewCreator tabItemViewCreator;
   /**
    * Called with a page index (after any tabToPagerIndex mapping) and returns that page's
    * Fragment. While it is null, neither mode builds any page.
    */
   public Function1 fragmentFactory;
   /**
    * Set to VIEW_PAGER2 by the constructor. The getters, selectTab and getCurrentTabIndex all
    * branch on it, so changing it alone does not move any existing pages.
    */
   public PageSwitchMode pageSwitchMode;

   /**
    * Host whose support FragmentManager holds the FRAME_LAYOUT fragments and which the pager
    * adapter is built with. While it is null, no page is built.
    */
   public FragmentActivity activity;
   public final WidgetMultiTabBinding binding;

   // Callback for tab click events
   public Function3 bottomTabClickListener;

   /**
    * Starts as an empty list so the size and isEmpty checks work before any configs are set. Its
    * order defines the tab indices used everywhere else.
    */
   public List tabConfigs = EmptyList.INSTANCE;
   /**
    * The tab index, not the page index, last shown by switchFragment. It is read as the current
    * tab only in FRAME_LAYOUT mode.
    */
   public int currentIndex;
   /**
    * Each entry is cast to CardTabView and matched to a tab by list position, so this list must
    * stay in the same order as tabConfigs.
    */
   public final ArrayList tabItemViews = new ArrayList<>();
   /**
    * Each entry is called with the selected tab index, its item view and its TabConfig.
    */
   public final ArrayList tabSelectedListeners = new ArrayList<>();
   /**
    * Called with an item's TextView and whether that item is selected.
    */
   public Function2 textViewHandler;
   /**
    * Maps a ViewPager2 item back to a tab index. When it is null, the two indices are the same.
    */
   public FunctionDispatcher pagerToTabIndex;
   /**
    * Maps a tab index to its page index. When it is null they are the same, and tabs mapped to the
    * same page share one fragment.
    */
   public FunctionDispatcher tabToPagerIndex;
   public Function0 fragmentVisibilityChecker;
   /**
    * Fragments made in FRAME_LAYOUT mode, keyed by their tag, so later switches reuse them without
    * another factory call.
    */
   public final LinkedHashMap fragmentCache = new LinkedHashMap<>();
   /**
    * Kept so that re-applying the mode can unregister it before a new one is registered.
    */
   private ViewPager2.OnPageChangeCallback pageChangeCallback;

   public MultiTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      pageSwitchMode = PageSwitchMode.VIEW_PAGER2;
      // The layout is attached to this FrameLayout itself, so its views become this widget's
      // children.
      WidgetMultiTabBinding inflated = WidgetMultiTabBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
      binding = inflated;
   }

   public final void setFragmentVisibilityChecker(Function0 checker) {
      this.fragmentVisibilityChecker = checker;
   }

   public final void setBottomNavigationBackground(int resId) {
      binding.bottomNavigation.setBackgroundResource(resId);
   }

   public final void setBottomNavigationBackgroundColor(int color) {
      binding.bottomNavigation.setBackgroundColor(color);
   }

   public final void setBottomNavigationBackgroundDrawable(Drawable drawable) {
      binding.bottomNavigation.setBackground(drawable);
   }

   /**
    * The height is in pixels and is written straight into the layout params, unlike
    * setBottomNavigationHeight, which converts from dp first.
    */
   public final void setBottomSystemStateHeight(int height) {
      View bottomView = binding.bottomNavigationLine;
      ViewGroup.LayoutParams lp = bottomView.getLayoutParams();
      lp.height = height;
      bottomView.setLayoutParams(lp);
   }

   public final void setBottomSystemStateBackgroundColor(int color) {
      binding.bottomNavigationLine.setBackgroundColor(color);
   }

   public final void setBottomSystemStateBackgroundDrawable(Drawable drawable) {
      binding.bottomNavigationLine.setBackground(drawable);
   }

   public final void setBottomSystemStateBackgroundResource(int resId) {
      binding.bottomNavigationLine.setBackgroundResource(resId);
   }

   public final void setBottomNavigationHeight(float heightDp) {
      // 1. 获取目标高度（单位：像素）
      Context context = this.getContext();
      int targetHeightPx = AndroidFastFuncKt.dpToPx(heightDp, context);

      // 2. 获取控件的LayoutParams
      WidgetMultiTabBinding viewBinding = binding;
      ViewGroup.LayoutParams lp = viewBinding.bottomNavigation.getLayoutParams();
      if (lp == null) {
         // Fallback for a view that has not been laid out with params yet; it keeps full width and
         // lets the height below decide.
         lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      }

      // 3. 仅当高度变化时更新（避免重复请求布局）
      if (lp.height != targetHeightPx) {
         lp.height = targetHeightPx;

         // 4. 重新绑定参数并强制重新布局
         viewBinding = binding;
         viewBinding.bottomNavigation.setLayoutParams(lp);
         viewBinding = binding;
         viewBinding.bottomNavigation.requestLayout(); // 重新计算布局
         viewBinding = binding;
         viewBinding.bottomNavigation.invalidate();    // 标记为dirty，触发重绘
      }
   }

   public final void setTabItemViewCreator(TabItemViewCreator creator) {
      tabItemViewCreator = creator;
   }

   public final void setUrlIconLoader(UrlIconLoader loader) {
      // The loader is accepted but not kept.
   }

   public final void setPageSwitchMode(PageSwitchMode mode) {
      this.pageSwitchMode = mode;
      // When the widget has no activity or no configs yet, only the mode is stored, and it takes
      // effect the next time applyPageSwitchMode runs.
      if (this.activity != null && !((Collection)this.tabConfigs).isEmpty()) {
         this.applyPageSwitchMode();
      }
   }

   public final void setBottomTabClickByPositionListener(Function3 listener) {
      this.bottomTabClickListener = listener;
   }

   public final void applyPageSwitchMode() {
      switch (this.pageSwitchMode) {
         case VIEW_PAGER2 -> {
            // Without an activity, a factory or configs, no adapter is set, but the view
            // visibility below is still switched.
            if (this.activity != null && this.fragmentFactory != null && !this.tabConfigs.isEmpty()) {
               FunctionDispatcher mapper = this.tabToPagerIndex;
               List items = this.tabConfigs;
               int totalCount;
               if (mapper != null) {
                  // Page count is the largest mapped pager index plus one
                  Integer maxMapped = null;
                  for (int element = 0; element < items.size(); ++element) {
                     // Example: tabs 0, 1 and 2 mapped to pages 0, 0 and 1 give maxMapped 1, so
                     // totalCount is 2.
                     Integer mapped = ((Number)this.tabToPagerIndex.invoke(element)).intValue();
                     if (maxMapped == null || maxMapped.compareTo(mapped) < 0) {
                        maxMapped = mapped;
                     }
                  }

                  // maxMapped stays null only if the loop never ran.
                  totalCount = maxMapped != null ? maxMapped + 1 : this.tabConfigs.size();
               } else {
                  totalCount = items.size();
               }
               TabPagerAdapter adapter = new TabPagerAdapter(Objects.requireNonNull(this.activity), (Function1<Integer, Fragment>) Objects.requireNonNull(this.fragmentFactory), totalCount);
               WidgetMultiTabBinding viewBinding = this.binding;
               viewBinding.viewPager.setAdapter(adapter);
               viewBinding = this.binding;
               // With swiping off, pages change only through selectTab and setCurrentItem.
               viewBinding.viewPager.setUserInputEnabled(false);  // Swipe disabled
               viewBinding = this.binding;
               if (this.pageChangeCallback != null) {
                  // Without this, applying the mode again would leave the earlier callback
                  // registered, and every page change would be dispatched to both.
                  viewBinding.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
               }
               this.pageChangeCallback = new ViewPagerDispatcher(this, 5);
               viewBinding.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
            }

            WidgetMultiTabBinding viewBinding = this.binding;
            viewBinding.viewPager.setVisibility(View.VISIBLE);
            viewBinding = this.binding;
            viewBinding.frameLayout.setVisibility(View.GONE);
         }
         case FRAME_LAYOUT -> {
            if (this.activity != null && this.fragmentFactory != null && !this.tabConfigs.isEmpty() && !((Collection)this.tabConfigs).isEmpty()) {
               // Shows the first tab. Because switchFragment walks every page, this first call
               // also adds all the fragments.
               this.switchFragment(0);
            }

            WidgetMultiTabBinding viewBinding = this.binding;
            viewBinding.frameLayout.setVisibility(View.VISIBLE);
            viewBinding = this.binding;
            viewBinding.viewPager.setVisibility(View.GONE);
         }
         // Reached only for a mode other than the two handled above.
         default -> throw new NoWhenBranchMatchedException();
      }

   }

   public final void setTextViewHandler(Function2 handler) {
      this.textViewHandler = handler;
   }

   public final int getTabCount() {
      return this.tabConfigs.size();
   }

   public final List<TabConfig> getTabConfigs() {
      return this.tabConfigs;
   }

   public final int getCurrentTabIndex() {
      switch (this.pageSwitchMode) {
         case VIEW_PAGER2 -> {
            int currentItem = this.binding.viewPager.getCurrentItem();
            FunctionDispatcher mapper = this.pagerToTabIndex;
            if (mapper != null) {
               // Converts the pager item back to a tab. Example: with tabs 0 and 1 sharing page 0,
               // the mapper decides which of them is reported.
               return ((Number)mapper.invoke(currentItem)).intValue();
            }
            return currentItem;
         }
         case FRAME_LAYOUT -> {
            // Stays 0 until switchFragment has run.
            return this.currentIndex;
         }
         default -> {
            throw new NoWhenBranchMatchedException();
         }
      }
   }

   public final ViewPager2 getViewPager() {
      // Returns null in FRAME_LAYOUT mode, so callers must check the mode or handle null.
      return this.pageSwitchMode == PageSwitchMode.VIEW_PAGER2 ? this.binding.viewPager : null;
   }

   public final FrameLayout getFrameLayout() {
      return this.pageSwitchMode == PageSwitchMode.FRAME_LAYOUT ? this.binding.frameLayout : null;
   }

   public final PageSwitchMode getPageSwitchMode() {
      return this.pageSwitchMode;
   }

   public final void updateTabSelection() {
      int currentTab = this.getCurrentTabIndex();
      int index = 0;
      Iterator iterator = this.tabItemViews.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int itemIndex = index++;
         // The index turns negative only after Integer.MAX_VALUE items have been counted.
         if (itemIndex < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         CardTabView itemView = (CardTabView)item;
         boolean selected;
         if (itemIndex == currentTab) {
            selected = true;
         } else {
            selected = false;
         }

         itemView.setCardSelected(selected);
         Function2 handler = this.textViewHandler;
         // The handler is applied only to BaseTabItemView items whose TextView is not null; other
         // item views get only setCardSelected.
         if (handler != null && itemView instanceof BaseTabItemView) {
            TextView textView = ((BaseTabItemView)itemView).getTextView();
            if (textView != null) {
               handler.invoke(textView, selected);
            }
         }
      }

      if (!this.tabSelectedListeners.isEmpty()) {
         // getOrNull gives null when currentTab is outside the list, for example a mapped index of
         // -1, and then no listener is called.
         CardTabView selectedView = (CardTabView)CollectionsKt.getOrNull(this.tabItemViews, currentTab);
         if (selectedView != null) {
            TabConfig selectedConfig = (TabConfig)CollectionsKt.getOrNull(this.tabConfigs, currentTab);
            if (selectedConfig != null) {
               Iterator listenerIterator = this.tabSelectedListeners.iterator();

               while(listenerIterator.hasNext()) {
                  TernaryInvoker listener = (TernaryInvoker)listenerIterator.next();

                  try {
                     listener.invoke(currentTab, selectedView, selectedConfig);
                  } catch (Throwable ignored) {
                     // A failing listener does not stop the others
                  }
               }
            }
         }
      }

   }

   public final void switchFragment(int tabIndex) {
      if (this.activity != null && this.fragmentFactory != null) {
         // The target tag is built from the mapped index, as are the tags and fragments of the
         // loop below.
         FunctionDispatcher mapper = this.tabToPagerIndex;
         int targetIndex;
         if (mapper != null) {
            // The target is compared by page tag, so with a mapping every tab that maps to the
            // same page shows the same fragment.
            targetIndex = ((Number)mapper.invoke(Integer.valueOf(tabIndex))).intValue();
         } else {
            targetIndex = tabIndex;
         }

         FragmentActivity hostActivity = this.activity;
         FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
         String targetTag = DebugUtils.concatIntString(targetIndex, "tab_fragment_");
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         // Without a mapping there is one page per tab config.
         int count = this.tabConfigs.size();
         if (mapper != null) {
            // With a mapping there is one page per mapped index: the largest plus one.
            int maxMapped = -1;
            for (int element = 0; element < this.tabConfigs.size(); ++element) {
               maxMapped = Math.max(maxMapped, ((Number)mapper.invoke(Integer.valueOf(element))).intValue());
            }
            // Example: tabs mapped to 0, 0 and 1 give 2 pages. With no configs, maxMapped stays -1
            // and count is 0, so the transaction is empty.
            count = maxMapped + 1;
         }

         // Every page's fragment is looked up or made on each switch, so the first call in this
         // mode adds all of them in one transaction.
         for(int index = 0; index < count; ++index) {
            String tag = DebugUtils.concatIntString(index, "tab_fragment_");
            LinkedHashMap fragmentCache = this.fragmentCache;
            // The cache is checked first. The FragmentManager lookup then finds fragments it
            // already holds under that tag, which are shown and hidden but not added to the cache.
            Fragment fragment = (Fragment)fragmentCache.get(tag);

            if (fragment == null) {
               fragment = fragmentManager.findFragmentByTag(tag);
            }

            if (fragment == null) {
               Function1 factory = this.fragmentFactory;
               fragment = (Fragment)factory.invoke(index);

               // Every new fragment goes into the FrameLayout's container, and only one of them is
               // left visible below.
               transaction.add(this.binding.frameLayout.getId(), fragment, tag);

               fragmentCache.put(tag, fragment);
            }

            // All other pages are hidden. If targetIndex is not below count, no fragment is shown
            // at all.
            if (!targetTag.equals(tag)) {
               transaction.hide(fragment);
            } else {
               transaction.show(fragment);
            }
         }

         // The commit runs synchronously, so the fragments are in place before the selection
         // update and the checker run. It is also allowed after the activity state has been saved.
         transaction.commitNowAllowingStateLoss();
         // Stores the unmapped tab index so getCurrentTabIndex returns the tab and not the page.
         this.currentIndex = tabIndex;
         this.updateTabSelection();
         Function0 checker = this.fragmentVisibilityChecker;
         if (checker != null) {
            // Runs after the commit, so it sees the fragments already shown or hidden.
            checker.invoke();
         }
      }

   }

   public final void selectTab(int tabIndex) {
      // The range is checked against the tab count before mapping. Example: with 3 tabs, index 3
      // or -1 is ignored.
      if (tabIndex < 0 || tabIndex >= this.tabConfigs.size()) {
         return;
      }

      int pagerIndex;
      switch (this.pageSwitchMode) {
         case VIEW_PAGER2 -> {
            FunctionDispatcher mapper = this.tabToPagerIndex;
            if (mapper != null) {
               pagerIndex = ((Number)mapper.invoke(tabIndex)).intValue();
            } else {
               pagerIndex = tabIndex;
            }

            // A tab mapped to a negative page is ignored.
            if (pagerIndex < 0) {
               return;
            }

            RecyclerView.Adapter adapter = this.binding.viewPager.getAdapter();
            int adapterItemCount;
            if (adapter != null) {
               adapterItemCount = adapter.getItemCount();
            } else {
               adapterItemCount = 0;
            }

            // With no adapter the count is 0, so before applyPageSwitchMode has built one, the
            // call is ignored.
            if (pagerIndex < adapterItemCount) {
               // Passing false jumps straight to the page without the smooth-scroll animation.
               this.binding.viewPager.setCurrentItem(pagerIndex, false);
            }
         }
         case FRAME_LAYOUT -> {
            // switchFragment does nothing until activity and fragmentFactory are set.
            this.switchFragment(tabIndex);
         }
         default -> throw new NoWhenBranchMatchedException();
      }

   }

   public MultiTabWidget(Context context) {
      // The mask is 6, and 6 & 2 = 2, so the attributes are dropped.
      this(context, (AttributeSet)null, 6, 0);
   }

   // Kotlin default-argument constructor: bit 2 of the mask drops the attributes
   public MultiTabWidget(Context context, AttributeSet attrs, int defaultsMask, int marker) {
      // defStyleAttr is always passed as 0 on this path.
      this(context, (defaultsMask & 2) != 0 ? (AttributeSet)null : attrs, 0);
   }

   public MultiTabWidget(Context context, AttributeSet attrs) {
      // The mask is 4, and 4 & 2 = 0, so the given attributes are kept.
      this(context, attrs, 4, 0);
   }
}

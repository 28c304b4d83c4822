/*
 * Bottom navigation bar that sits on top of MultiTabWidget's tabs, picks one of two style configs
 * and repaints from it the bar background, the system-area colour, the assistant tab's circle
 * border and every tab label. The dark default config is chosen only when the tab being styled has
 * the text "广场" and the feed name equals "推荐"; any other pairing uses the light config. Tab views
 * and indices are looked up by tab text in two maps, which also decide whether the "广场" and "助手"
 * tabs are shown. setExtraMainTabsEnabled ties these together: it updates visibility first, then
 * either moves the selection to "首页" or restyles the bar.
 */
package com.valrera.petpal.ui_feature.business_widget.navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.ShapeKt;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.MultiTabWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.BaseTabItemView;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.TabConfig;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item.MultiCircleTab;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import unnamed.LazyValue;
import unnamed.CardTabView;
import unnamed.DependencyProvider;
import kotlin.collections.CollectionsKt;
import unnamed.MainNavigationWidgetCompanion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class MainNavigationWidget extends MultiTabWidget {
   public static final MainNavigationWidgetCompanion Companion;
   /**
    * Starts true and is read by updateExtraTabVisibility; setExtraMainTabsEnabled also reapplies
    * visibility when it changes this, but writing the field directly does not.
    */
   public boolean extraMainTabsEnabled;
   public final NavigationBarStyleConfig defaultStyleConfig;
   /**
    * Feed name source for applyTabTextStyle; when this flow or its value is null, the feed counts
    * as "推荐".
    */
   public StateFlow feedTabState;
   public final LazyValue lightStyleConfig$delegate;
   /**
    * Maps tab text to tab index for selectTabByName; a name with no entry makes the selection a
    * no-op.
    */
   public final LinkedHashMap tabIndexByName;
   /**
    * Maps tab text to tab view; only "广场" and "助手" are read here, for visibility and for the
    * assistant circle border.
    */
   public final LinkedHashMap tabViewsByName;

   static {
      Companion = new MainNavigationWidgetCompanion();
   }

   public MainNavigationWidget(Context context) {
      this(context, (AttributeSet)null, 6, 0);
   }

   public MainNavigationWidget(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   public MainNavigationWidget(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.extraMainTabsEnabled = true;
      this.tabViewsByName = new LinkedHashMap();
      this.tabIndexByName = new LinkedHashMap();
      // getLightStyleConfig reads its value through this holder, which is built from the
      // constructor's context.
      this.lightStyleConfig$delegate = new LazyValue(new DependencyProvider(context, 0));
      // Built once per widget from colour resources: color159 fills three colour slots and
      // color147 one, next to the literals 0, 10.0F and -1.
      this.defaultStyleConfig = new NavigationBarStyleConfig(ContextCompat.getColor(context, R.color.color159_use_res_dark_transparent_top_color), 0, 10.0F, ContextCompat.getColor(context, R.color.color159_use_res_dark_transparent_top_color), ContextCompat.getColor(context, R.color.color159_use_res_dark_transparent_top_color), -1, ContextCompat.getColor(context, R.color.color147_use_res_video_seekbar_progress_color));
   }

   // Default-argument bridge: bit 2 of the mask drops attrs, defStyleAttr is always 0.
   public MainNavigationWidget(Context context, AttributeSet attrs, int defaultsMask, int marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
   }

   /**
    * Styles one label with the same config rule and sizes as refreshNavigationStyle, but takes the
    * tab from getCurrentTabText and the feed from feedTabState. Example: the current tab is "广场"
    * and feedTabState is null, so the feed is "推荐" and the default config applies; a selected
    * label gets 10sp bold in the selected colour, and an unselected one gets 9sp normal.
    */
   public static final void applyTabTextStyle(MainNavigationWidget widget, TextView textView, boolean selected) {
      String currentTabText = widget.getCurrentTabText();
      StateFlow feedTabState = widget.feedTabState;
      String feedTab;
      if (feedTabState == null || (feedTab = (String)feedTabState.getValue()) == null) {
         feedTab = "推荐";
      }

      boolean onPlazaTab = Intrinsics.areEqual(currentTabText, "广场");
      boolean onRecommendFeed = Intrinsics.areEqual(feedTab, "推荐");
      // The default (dark transparent) style is used only on the plaza tab with the recommended feed.
      NavigationBarStyleConfig config;
      if (onPlazaTab && onRecommendFeed) {
         config = widget.defaultStyleConfig;
      } else {
         config = widget.getLightStyleConfig();
      }

      int textColor;
      if (selected) {
         textColor = config.getSelectedTextColor();
      } else {
         textColor = config.getUnselectedTextColor();
      }

      textView.setTextColor(textColor);
      if (selected) {
         textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
         textView.setTypeface((Typeface)null, Typeface.BOLD);
      } else {
         textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0F);
         textView.setTypeface((Typeface)null, Typeface.NORMAL);
      }

   }

   /**
    * The light config covers every case except "广场" with the feed "推荐".
    */
   private final NavigationBarStyleConfig getLightStyleConfig() {
      return (NavigationBarStyleConfig)this.lightStyleConfig$delegate.getValue();
   }

   /**
    * Static helper; an unknown name leaves the selection unchanged, so callers may pass names that
    * are not registered.
    */
   public static void selectTabByName(MainNavigationWidget widget, String tabName) {
      Integer index = (Integer)widget.tabIndexByName.get(tabName);
      if (index != null) {
         widget.selectTab(index);
      }

   }

   /**
    * Only the "广场" and "助手" tabs are toggled, between VISIBLE and GONE. Names with no registered
    * entry, or whose entry is not a View, are skipped.
    */
   public final void updateExtraTabVisibility() {
      Iterator iterator = SetsKt.setOf(new String[]{"广场", "助手"}).iterator();

      while(iterator.hasNext()) {
         String tabName = (String)iterator.next();
         CardTabView tabItem = (CardTabView)this.tabViewsByName.get(tabName);
         View tabView;
         if (!(tabItem instanceof View)) {
            tabView = null;
         } else {
            tabView = (View)tabItem;
         }

         if (tabView != null) {
            byte visibility;
            if (this.extraMainTabsEnabled) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            tabView.setVisibility(visibility);
         }
      }

   }

   /**
    * Returns null when the current index is outside the configs, for example -1, or 3 when there
    * are three configs.
    */
   public final String getCurrentTabText() {
      int currentIndex = this.getCurrentTabIndex();
      List tabConfigs = this.getTabConfigs();
      String text;
      if (currentIndex >= 0 && currentIndex < tabConfigs.size()) {
         text = ((TabConfig)tabConfigs.get(currentIndex)).getText();
      } else {
         text = null;
      }

      return text;
   }

   /**
    * tabIndex picks the config, but label highlighting below follows getCurrentTabIndex, so the
    * two differ when tabIndex is not the current tab. An out-of-range tabIndex yields null text
    * and therefore the light config.
    */
   public final void refreshNavigationStyle(int tabIndex, String feedTab) {
      List tabConfigs = this.getTabConfigs();
      String tabText;
      if (tabIndex >= 0 && tabIndex < tabConfigs.size()) {
         tabText = ((TabConfig)tabConfigs.get(tabIndex)).getText();
      } else {
         tabText = null;
      }

      boolean onPlazaTab = Intrinsics.areEqual(tabText, "广场");
      boolean onRecommendFeed = Intrinsics.areEqual(feedTab, "推荐");
      // The default (dark transparent) style is used only on the plaza tab with the recommended feed.
      NavigationBarStyleConfig config;
      if (onPlazaTab && onRecommendFeed) {
         config = this.defaultStyleConfig;
      } else {
         config = this.getLightStyleConfig();
      }

      Context context = this.getContext();
      CardTabView assistantTab = (CardTabView)this.tabViewsByName.get("助手");
      // The border colour is applied only when the assistant entry is a MultiCircleTab.
      if (assistantTab != null && assistantTab instanceof MultiCircleTab) {
         ((MultiCircleTab)assistantTab).setCircleBorderColor(config.getAssistantBorderColor());
      }

      // Vertical gradient from the config's gradient start colour to its background colour, with
      // the gradient length in dp passed as a one-element list.
      this.setBottomNavigationBackgroundDrawable(ShapeKt.createLinearGradientDrawable(context, GradientDrawable.Orientation.TOP_BOTTOM, CollectionsKt.listOf(new Integer[]{config.getGradientStartColor(), config.getBackgroundColor()}), CollectionsKt.listOf(config.getGradientLengthDp())));
      this.setBottomSystemStateBackgroundColor(config.getSystemStateBackgroundColor());
      int currentIndex = this.getCurrentTabIndex();
      int index = 0;

      for(Iterator iterator = this.getTabConfigs().iterator(); iterator.hasNext(); ++index) {
         iterator.next();
         // The index can only go negative after int overflow, and this throw guards that case.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         // tabItemViews comes from the superclass and may be shorter than the configs; a config
         // with no matching view is skipped.
         ArrayList tabItemViews = this.tabItemViews;
         CardTabView tabItem;
         if (index >= 0 && index < tabItemViews.size()) {
            tabItem = (CardTabView)tabItemViews.get(index);
         } else {
            tabItem = null;
         }

         // Only BaseTabItemView items with a non-null TextView are restyled, using the same sizes
         // and weights as applyTabTextStyle.
         if (tabItem instanceof BaseTabItemView) {
            TextView textView = ((BaseTabItemView)tabItem).getTextView();
            if (textView != null) {
               boolean isSelected;
               if (index == currentIndex) {
                  isSelected = true;
               } else {
                  isSelected = false;
               }

               int textColor;
               if (isSelected) {
                  textColor = config.getSelectedTextColor();
               } else {
                  textColor = config.getUnselectedTextColor();
               }

               textView.setTextColor(textColor);
               if (isSelected) {
                  textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
                  textView.setTypeface((Typeface)null, Typeface.BOLD);
               } else {
                  textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0F);
                  textView.setTypeface((Typeface)null, Typeface.NORMAL);
               }
            }
         }
      }

   }

   /**
    * With the same value, visibility is reapplied and nothing else happens. With a changed value,
    * the flag is stored first because updateExtraTabVisibility reads it.
    */
   public final void setExtraMainTabsEnabled(boolean enabled) {
      if (this.extraMainTabsEnabled == enabled) {
         this.updateExtraTabVisibility();
      } else {
         this.extraMainTabsEnabled = enabled;
         this.updateExtraTabVisibility();
         String currentTabText = this.getCurrentTabText();
         // Disabling while "广场" or "助手" is current would leave a hidden tab selected, so the
         // selection moves to "首页"; this is a no-op if that name is not registered.
         if (!enabled && currentTabText != null && SetsKt.setOf(new String[]{"广场", "助手"}).contains(currentTabText)) {
            selectTabByName(this, "首页");
         } else {
            // Otherwise the bar is restyled for the current tab with the feed fixed to "推荐" rather
            // than read from feedTabState; for example, enabling while "广场" is current yields the
            // default config.
            this.refreshNavigationStyle(this.getCurrentTabIndex(), "推荐");
         }
      }

   }
}

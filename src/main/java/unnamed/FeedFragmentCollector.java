/*
 * Pushes one kind of feed state into a FeedWaterFallFlowFragment's views, with kind choosing
 * which: load-more status, empty hint, list items, container bottom padding or top tab bar height.
 * Each branch updates the views synchronously and returns Unit, so emit never suspends. The
 * emitted value must have the type its kind expects, or the cast fails.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.valrera.petpal.ui_feature.square.core.FeedWaterFallFlowFragment;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class FeedFragmentCollector implements FlowCollector {
  public final int kind;
  public final FeedWaterFallFlowFragment fragment;

  public FeedFragmentCollector(FeedWaterFallFlowFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
          case 0:
            {
              Object unit = Unit.INSTANCE;
              boolean noMore = ((Boolean) value).booleanValue();
              FeedWaterFallFlowFragment fragment = this.fragment;
              // With no more data the footer shows its no-more state; otherwise loading finishes
              // as successful. Load-more stays enabled only while more data may still come.
              if (noMore) {
                fragment.getBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData();
              } else {
                fragment.getBinding().swipeRefreshLayout.finishLoadMore(true);
              }
              fragment.getBinding().swipeRefreshLayout.setEnableLoadMore(!noMore);
              return unit;
            }
          case 1:
            {
              Object unit = Unit.INSTANCE;
              boolean isEmpty = ((Boolean) value).booleanValue();
              FeedWaterFallFlowFragment fragment = this.fragment;
              View textView = fragment.getBinding().tvEmptyHint;
              textView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
              // An empty result also clears the adapter, so no stale items remain behind the hint;
              // a non-empty result leaves the items to the list branch.
              if (isEmpty) {
                fragment.getListAdapter().submitItems(CollectionsKt.emptyList());
              }
              return unit;
            }
          case 2:
            {
              Object unit = Unit.INSTANCE;
              List list = (List) value;
              FeedWaterFallFlowFragment fragment = this.fragment;
              fragment.getListAdapter().submitItems(list);
              return unit;
            }
          case 3:
            {
              Object unit = Unit.INSTANCE;
              int padding = ((Number) value).intValue();
              FeedWaterFallFlowFragment fragment = this.fragment;
              View container = fragment.getBinding().container;
              // Only the bottom padding changes; the other three sides are read back and kept as
              // they are.
              container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), padding);
              return unit;
            }
          // Any kind above 3 lands here and sets the tab bar height, in pixels, to the emitted
          // value.
          default:
            {
              Object unit = Unit.INSTANCE;
              int height = ((Number) value).intValue();
              FeedWaterFallFlowFragment fragment = this.fragment;
              View topTabBar = fragment.getBinding().topTabBar;
              // The params are set again after the height changes so that the view requests a new
              // layout.
              ViewGroup.LayoutParams layoutParams = topTabBar.getLayoutParams();
              layoutParams.height = height;
              topTabBar.setLayoutParams(layoutParams);
              return unit;
            }
        }
  }
}

/*
 * Reacts to values from UI flows of the square screen and updates the fragment's views; the
 * constructor's caseId picks which kind of value emit() expects. Visibility flags show or hide the
 * location icon, and pull offsets drive text, alpha and visibility of the load and refresh hints
 * and the top bar. A selected category label sets tab colours, and a list of categories rebuilds
 * the tab strip and wires it to the ViewPager2. Every branch returns Unit straight away without
 * suspending, and every branch but case 3 throws via Intrinsics if the fragment's binding is null.
 * The only state kept between emissions is the registered page-change callback.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.tabs.SquareTabLayout;
import com.valrera.petpal.ui_feature.square.SquareEnterFragment;
import com.valrera.petpal.ui_feature.square.databinding.MyfragmentSquareBinding;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class SquareEnterCollector implements FlowCollector {
    /**
     * Fixed for the collector's lifetime, so one instance handles one flow's value type.
     */
    public final int caseId;
    public final SquareEnterFragment fragment;
    /**
     * Kept so the next category list unregisters the previous callback before registering a new
     * one; otherwise each emission would add another listener to the pager.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public SquareEnterCollector(SquareEnterFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int gone = View.GONE;
        Unit unit = Unit.INSTANCE;
        final SquareEnterFragment fragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                // Case 0 expects a Boolean; false hides the location icon with GONE rather than
                // INVISIBLE.
                boolean visible = ((Boolean) obj).booleanValue();
                MyfragmentSquareBinding myfragmentSquareBinding = fragment.binding;
                if (myfragmentSquareBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View ivLocation = myfragmentSquareBinding.ivLocation;
                ivLocation.setVisibility(visible ? View.VISIBLE : gone);
                return unit;
            }
            case 1: {
                int pullOffset = ((Number) obj).intValue();
                // The fragment caches the threshold; a cached 0 means it is fetched again, and a
                // non-positive result falls back to 100 dp.
                if (fragment.pullLoadThresholdPx == 0) {
                    fragment.pullLoadThresholdPx = fragment.getPullLoadThresholdPx();
                }
                int threshold = fragment.pullLoadThresholdPx > 0 ? fragment.pullLoadThresholdPx : AndroidFastFuncKt.dpToPx(100, fragment.requireContext());
                CharSequence charSequence = "\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a";
                float progress = 0.0f;
                // With a 200-px threshold, an offset of 50 gives progress 0.25, 300 gives 1, and
                // zero or negative offsets give 0.
                if (pullOffset > 0) {
                    if (pullOffset < threshold) {
                        progress = (float) pullOffset / threshold;
                    } else {
                        progress = 1.0f;
                    }
                }
                // The hint switches to its second text from the view model's over-threshold flag,
                // not from the offset computed here.
                if (((Boolean) fragment.getSquareEnterUiViewModel().getPullLoadOverThreshold().getValue()).booleanValue()) {
                    charSequence = "\u677e\u624b\u5f00\u59cb\u52a0\u8f7d";
                }
                MyfragmentSquareBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.tvPullLoadHint.setText(charSequence);
                MyfragmentSquareBinding binding8 = fragment.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.tvPullLoadHint.setAlpha(progress);
                MyfragmentSquareBinding binding9 = fragment.binding;
                if (binding9 != null) {
                    // The hint is hidden entirely when fully transparent.
                    binding9.tvPullLoadHint.setVisibility(progress > 0.0f ? View.VISIBLE : gone);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                int pullOffset = ((Number) obj).intValue();
                if (fragment.pullRefreshThresholdPx == 0) {
                    fragment.pullRefreshThresholdPx = fragment.getPullRefreshThresholdPx();
                }
                int threshold = fragment.pullRefreshThresholdPx > 0 ? fragment.pullRefreshThresholdPx : AndroidFastFuncKt.dpToPx(100, fragment.requireContext());
                CharSequence charSequence = "\u4e0b\u62c9\u5237\u65b0";
                // The top bar fades out while the refresh hint fades in
                float alpha;
                // With a 200-px threshold, an offset of 50 gives the top bar alpha 0.75 and the
                // refresh hint 0.25, so the two always sum to 1.
                if (pullOffset <= 0) {
                    alpha = 1.0f;
                } else if (pullOffset >= threshold) {
                    alpha = 0.0f;
                } else {
                    alpha = 1.0f - (float) pullOffset / threshold;
                }
                float progress = 1.0f - alpha;
                if (((Boolean) fragment.getSquareEnterUiViewModel().getPullRefreshOverThreshold().getValue()).booleanValue()) {
                    charSequence = "\u677e\u624b\u5f00\u59cb\u5237\u65b0";
                }
                MyfragmentSquareBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvPullRefreshHint.setText(charSequence);
                MyfragmentSquareBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.llTop.setAlpha(alpha);
                MyfragmentSquareBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    // The top bar is removed from layout once fully faded.
                    binding3.llTop.setVisibility(alpha > 0.0f ? View.VISIBLE : View.GONE);
                    MyfragmentSquareBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.tvPullRefreshHint.setAlpha(progress);
                    MyfragmentSquareBinding binding5 = fragment.binding;
                    if (binding5 != null) {
                        binding5.tvPullRefreshHint.setVisibility(progress > 0.0f ? View.VISIBLE : gone);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3:
                // Tab colours switch to the alternate scheme only when the emitted label equals
                // this one fixed label.
                fragment.updateTabLayoutColors(Intrinsics.areEqual((String) obj, "\u63a8\u8350"));
                return unit;
            default: {
                // The default case expects the full list of category names and rebuilds every tab
                // from it.
                List<String> categories = (List) obj;
                MyfragmentSquareBinding binding10 = fragment.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SquareTabLayout squareTabLayout = binding10.tabLayout;
                MyfragmentSquareBinding binding11 = fragment.binding;
                if (binding11 != null) {
                    final ViewPager2 viewPager2 = binding11.viewPager;
                    // Keeps the pager's current page inside the range of the new list before the
                    // tabs are rebuilt.
                    final int targetPosition = TypefaceCompatBase.coerceInInt(viewPager2.getCurrentItem(), 0, categories.size() - 1);

                    squareTabLayout.tabs.clear();
                    squareTabLayout.tabContainer.removeAllViews();
                    // Selection is reset to 0 so only the first new tab gets the selected colour.
                    squareTabLayout.selectedIndex = 0;
                    for (String category : categories) {
                        squareTabLayout.tabs.add(new TabItem(category));
                        int index = squareTabLayout.tabs.size() - 1;

                        // The same padding is used on both sides of each tab and as the start
                        // margin of every tab after the first.
                        int padding = squareTabLayout.dpToPx(squareTabLayout.basePadding / 2.0f);
                        TextView tabTv = new TextView(squareTabLayout.getContext());
                        tabTv.setText(category);
                        tabTv.setGravity(Gravity.CENTER);
                        tabTv.setPadding(padding, 0, padding, 0);

                        ViewGroup.MarginLayoutParams tabLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (index > 0) {
                            tabLp.setMarginStart(padding);
                        }
                        tabTv.setLayoutParams(tabLp);
                        tabTv.setTextColor(index == squareTabLayout.selectedIndex ? squareTabLayout.selectedColor : squareTabLayout.unselectedColor);
                        tabTv.setOnClickListener(new TabClickListener(index, 3, squareTabLayout));

                        // The tag records the tab's position in the strip.
                        tabTv.setTag(Integer.valueOf(index));
                        squareTabLayout.tabContainer.addView(tabTv);
                        tabTv.post(new SquareTabLayoutUpdater(squareTabLayout, 1));
                    }

                    if (this.pageChangeCallback != null) {
                        viewPager2.unregisterOnPageChangeCallback(this.pageChangeCallback);
                    }
                    this.pageChangeCallback = new ViewPagerDispatcher(squareTabLayout, 10);
                    viewPager2.registerOnPageChangeCallback(this.pageChangeCallback);
                    squareTabLayout.setOnTabSelectedListener(new ClearClickAction(viewPager2, 0));
                    // Posted only for a non-empty list, so it runs after this emission returns,
                    // with the clamped position.
                    if (!categories.isEmpty()) {
                        squareTabLayout.post(new TabScrollRunnable(viewPager2, categories, targetPosition, squareTabLayout));
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

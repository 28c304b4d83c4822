/*
 * One OnPageChangeCallback type that plays many roles, chosen by kind, with target holding the
 * object each role acts on. Kind 1, which the no-argument constructor builds, is a composite:
 * target is a list of callbacks, and every event is forwarded to each of them in order. Kind 6
 * drives a NavLoopViewPager: it wraps around at the ends, pauses auto-scroll while dragging and
 * reports the real data position. Most other kinds only react to page selection by updating a
 * fragment, widget or view holder. Any event without its own case goes to the base class, whose
 * methods in ViewPager2 do nothing.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.core.domain.video.VideoPlayerManager;
import com.valrera.petpal.ui_feature.business_widget.tabs.SquareTabLayout;
import com.valrera.petpal.ui_feature.business_widget.widget.ArchivePanelView;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.MultiTabWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager;
import com.valrera.petpal.ui_feature.edit_pet.PetArchiveFragment;
import com.valrera.petpal.ui_feature.message_common.MessageReadDetailEnterFragment;
import com.valrera.petpal.ui_feature.square.SquareEnterFragment;
import com.valrera.petpal.ui_feature.square.databinding.MyfragmentSquareBinding;
import com.valrera.petpal.ui_feature.user.UserReportFragment;
import com.valrera.vocalization.VocalizationEnterFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.BottomNavBar;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerDispatcher extends OnPageChangeCallback {
    /**
     * Selects the behaviour of every callback method; it never changes after construction.
     */
    public final int kind;
    /**
     * Its type depends on kind, and each case casts it, so a target of the wrong type throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public void onPageScrollStateChanged(int state) {
        int i2 = 0;
        switch (kind) {
            case 1:
                try {
                    // The list size is read once before dispatch. A
                    // ConcurrentModificationException is logged rather than rethrown, and
                    // callbacks after the failing one are skipped for that event.
                    final ArrayList arrayList = (ArrayList) this.target;
                    final int size = arrayList.size();
                    while (i2 < size) {
                        ((OnPageChangeCallback) arrayList.get(i2)).onPageScrollStateChanged(state);
                        i2++;
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    Logger.error("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    break;
                }
            // Kind 3 (ViewPager2 FragmentStateAdapter's FragmentMaxLifecycleEnforcer) stands in
            // ViewPagerDispatcherLibraryCopies, out of the build.
            case 6:
                final NavLoopViewPager pager = (NavLoopViewPager) this.target;
                final ViewPager2 viewPager = pager.viewPager;
                super.onPageScrollStateChanged(state);
                // ViewPager2 uses state 0 for idle, 1 for dragging and 2 for settling. Dragging
                // cancels the pending auto-scroll, and settling does nothing.
                if (state != 0) {
                    if (state == 1) {
                        pager.removeCallbacks(pager.autoScrollRunnable);
                        break;
                    }
                } else {
                    if (pager.loopEnabled) {
                        final int dataSize = NavLoopViewPager.dataSizeOf(pager);
                        // With one item or none there is nothing to wrap around to.
                        if (dataSize > 1) {
                            // The adapter holds dataSize + 2 pages. With dataSize 3, pages run 0
                            // to 4: settling on 0 jumps to 3, and settling on 4 jumps to 1,
                            // without animation.
                            final int currentItem = viewPager.getCurrentItem();
                            // Jump from the padding pages back onto the real ones
                            if (currentItem == 0) {
                                viewPager.setCurrentItem(dataSize, false);
                            } else if (currentItem == dataSize + 1) {
                                viewPager.setCurrentItem(1, false);
                            }
                        }
                    }
                    // Auto-scroll restarts only when the pager comes to rest, so a drag stops it
                    // and the release starts it again.
                    if (pager.autoScrollEnabled) {
                        pager.scheduleAutoScroll();
                    }
                    pager.updateButtonVisibility();
                    break;
                }
                break;
            default:
                super.onPageScrollStateChanged(state);
                break;
        }
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        int i2 = 0;
        switch (kind) {
            case 1:
                try {
                    // Forwards scroll progress to each registered callback in list order, with the
                    // same logging of concurrent changes as the other events.
                    final ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    while (i2 < size) {
                        ((OnPageChangeCallback) arrayList.get(i2)).onPageScrolled(position, positionOffset, positionOffsetPixels);
                        ++i2;
                    }
                    break;
                } catch (ConcurrentModificationException ex) {
                    Logger.error("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                    break;
                }
            // Kind 8 (PictureSelector's preview pager: selection indicator and per-page video/image loading) stands
            // in ViewPagerDispatcherLibraryCopies, out of the build.
            default:
                // For every other kind the base method does nothing.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                break;
        }
    }

    @Override
    public final void onPageSelected(final int position) {
        int i = 0;
        switch (kind) {
            // Kind 0 (CircleIndicator3's own page callback, reading the library's private fields) stands in
            // ViewPagerDispatcherCircleIndicatorLibraryCopy, out of the build; nothing of the app builds it.
            case 0:
                break;
            case 1:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    while (i < size) {
                        ((OnPageChangeCallback) arrayList.get(i)).onPageSelected(position);
                        i++;
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    Logger.error("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    break;
                }
            // Kind 2 (DoctorAllInquiryRecordsFragment's pager callback of another version) stands in
            // ViewPagerDispatcherOtherVersion, out of the build; this version's fragment registers its own callback.
            case 2:
                break;
            // Kind 3 (ViewPager2 FragmentStateAdapter's FragmentMaxLifecycleEnforcer) stands in
            // ViewPagerDispatcherLibraryCopies, out of the build.
            case 4:
                ((MessageReadDetailEnterFragment) this.target).getUiViewModel().setSelectedTabIndex(position);
                break;
            // Kind 5 only asks the MultiTabWidget to refresh its selection; the position is not
            // passed.
            case 5:
                ((MultiTabWidget) this.target).updateTabSelection();
                break;
            case 6:
                NavLoopViewPager navLoopViewPager = (NavLoopViewPager) this.target;
                // Listeners in cachedItems receive the real data index, not the adapter position
                // that includes the wrap-around pages.
                int realPosition = navLoopViewPager.toRealPosition(position);
                ArrayList arrayList2 = navLoopViewPager.cachedItems;
                int size2 = arrayList2.size();
                while (i < size2) {
                    ((Function1) arrayList2.get(i)).invoke(Integer.valueOf(realPosition));
                    i++;
                }
                navLoopViewPager.updateButtonVisibility();
                break;
            case 7:
                PetArchiveFragment petArchiveFragment = (PetArchiveFragment) this.target;
                // The position is stored in the view model before the panel is updated. A panel
                // that is not yet set raises Kotlin's uninitialized-property exception.
                petArchiveFragment.getUiViewModel().setCurrentTabPosition(position);
                ArchivePanelView archivePanelView = petArchiveFragment.archivePanel;
                if (archivePanelView != null) {
                    ArchivePanelView.updateTabs(archivePanelView, position);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("archivePanel");
                throw null;
            // Kind 8 (PictureSelector's preview pager: selection indicator and per-page video/image loading) stands
            // in ViewPagerDispatcherLibraryCopies, out of the build.
            case 9:
                SquareEnterFragment squareEnterFragment = (SquareEnterFragment) this.target;
                List<String> list = (List<String>) squareEnterFragment.getSquareEnterUiViewModel().getTabTitles().getValue();
                // Positions outside the title list leave the current inner tab name unchanged.
                if (position >= 0 && position < list.size()) {
                    squareEnterFragment.getSquareEnterUiViewModel().setCurrentInnerTabName(list.get(position));
                }
                // Leaving the first tab pauses every video player. The add-note button is hidden
                // on tab 0 and shown elsewhere, so position 2 pauses playback and shows it.
                if (position != 0) {
                    VideoPlayerManager.INSTANCE.pauseAllPlayers();
                }
                MyfragmentSquareBinding myfragmentSquareBinding = squareEnterFragment.binding;
                if (myfragmentSquareBinding != null) {
                    View imageView = myfragmentSquareBinding.ivAddNote;
                    // A missing binding raises Kotlin's uninitialized-property exception rather
                    // than a plain NullPointerException.
                    imageView.getClass();
                    imageView.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 10:
                ((SquareTabLayout) this.target).setSelectedTab(position);
                break;
            case 11:
                UserReportFragment userReportFragment = (UserReportFragment) this.target;
                // The tab visuals are updated first, and then the new index is stored.
                userReportFragment.updateTabSelection(position);
                userReportFragment.setCurrentTabIndex(position);
                break;
            case 12:
                VideoAnalyzeResultViewHolder videoAnalyzeResultViewHolder = (VideoAnalyzeResultViewHolder) this.target;
                // The holder's tab is selected before its selectedIndex is updated.
                videoAnalyzeResultViewHolder.selectTab(position);
                videoAnalyzeResultViewHolder.selectedIndex = position;
                break;
            default:
                // Every kind not matched above reaches this branch, so target must be a
                // VocalizationEnterFragment here.
                VocalizationEnterFragment vocalizationEnterFragment = (VocalizationEnterFragment) this.target;
                // The old index is read before it is overwritten, so the listener receives (old,
                // new); moving from tab 1 to 2 calls it with 1 and 2.
                final int currentTabIndex = vocalizationEnterFragment.getCurrentTabIndex();
                vocalizationEnterFragment.updateTabSelection(position);
                vocalizationEnterFragment.setCurrentTabIndex(position);
                final Function2 onTabChangedListener = vocalizationEnterFragment.getVocalizationEnterUIViewModel().getOnTabChangedListener();
                if (onTabChangedListener != null) {
                    onTabChangedListener.invoke(currentTabIndex, position);
                    break;
                }
                break;
        }
    }

    public ViewPagerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the kind-1 composite around an empty list with initial capacity 3. Callbacks are
     * added to target, and each event is dispatched to them in order.
     */
    public ViewPagerDispatcher() {
        this.kind = 1;
        this.target = new ArrayList(3);
    }
}

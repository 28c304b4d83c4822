/*
 * Provides six accessibility behaviors, chosen by the type passed at construction. Types 0 to 3
 * and the default adjust the node after the original delegate fills it. Type 0 detaches the node
 * from its parent when the view is not important for accessibility, types 1 and 3 drop collection
 * info, type 2 clears scrollable, and other types hide the node from the user. Type 4 expects a
 * NestedScrollView, reports it as a ScrollView and exposes its scroll state in nodes and events.
 * It also performs page scrolls for scroll actions. Every other type uses the inherited event and
 * action handling.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int type;

    public ScrollViewAccessibilityDelegate(int i) {
        this.type = i;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        switch (this.type) {
            case 0: {
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                int[] drawerAttrs = DrawerLayout.C;
                WeakHashMap weakHashMap = ViewRegistry.views;
                // Values 2 and 4 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and
                // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, and for them the node gets a
                // null parent. Any other value keeps the parent the original delegate set.
                if (view.getImportantForAccessibility() == 4 || view.getImportantForAccessibility() == 2) {
                    accessibilityNodeInfo.setParent(null);
                    return;
                }
                return;
            }
            case 1: {
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCollectionInfo(null);
                return;
            }
            case 2:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setScrollable(false);
                return;
            case 3: {
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCollectionInfo(null);
                return;
            }
            case 4: {
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                // Type 4 casts the view, so attaching it to anything but a NestedScrollView throws
                // ClassCastException.
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                nodeInfo.setClassName(ScrollView.class.getName());
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    // Scroll actions are offered only when the view is enabled and its content
                    // extends past the viewport. Backward and up are added when scrollY is above
                    // 0, and forward and down when scrollY is below the range. Example: with range
                    // 600 and scrollY 0, only forward and down are added.
                    if (scrollRange > 0) {
                        nodeInfo.setScrollable(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_DOWN);
                        }
                    }
                }
                return;
            }
            default: {
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setVisibleToUser(false);
                return;
            }
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            case 4:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // Scrollable uses the same rule as the node, a scroll range above 0. maxScrollY is
                // the range, so scrollY can be read against it.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.type) {
            case 4:
                // Inherited handling gets the action first, and only actions it leaves unhandled
                // reach the page scroll below.
                if (super.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                // The page is the view height, or the visible on-screen height when the view has
                // no transform and part of it is visible. A partly clipped view therefore pages by
                // the height the user can see.
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 and 8192 are AccessibilityNodeInfo.ACTION_SCROLL_FORWARD and
                // ACTION_SCROLL_BACKWARD. Forward and scroll-down go on to the shared block below,
                // backward and scroll-up are handled here, and anything else returns false.
                if (i != 4096) {
                    if (i != 8192 && i != android.R.id.accessibilityActionScrollUp) {
                        if (i != android.R.id.accessibilityActionScrollDown) {
                            return false;
                        }
                    } else {
                        // Example: height 1000 with padding top 20 and bottom 30 gives a step of
                        // 950. From scrollY 500 the target is max(-450, 0) = 0, so u gets a y
                        // delta of -500.
                        int max = Math.max(nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
                        if (max != nestedScrollView.getScrollY()) {
                            nestedScrollView.u(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                            return true;
                        }
                        return false;
                    }
                }
                // The forward target is clamped to the scroll range. Example: a step of 950 from
                // scrollY 500 with range 1200 gives 1200, a delta of 700. When scrollY is already
                // at the range, the action returns false.
                int min = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
                if (min != nestedScrollView.getScrollY()) {
                    nestedScrollView.u(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                    return true;
                }
                return false;
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}

/*
 * Serves as an accessibility delegate in one of two modes chosen by the constructor. Mode 0, built
 * with a RecyclerOwner, forwards each callback to a per-view item delegate looked up in a
 * WeakHashMap and falls back to the base behaviour. In that mode the RecyclerView's layout manager
 * adds item info and actions when no adapter updates are pending. Mode 1, built with a
 * SlidingPaneLayout, reports the host as a SlidingPaneLayout, copies node info through a temporary
 * node and hides dimmed or non-visible children. The delegates and owner fields change type with
 * the mode, so every cast must match kind.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.WeakHashMap;

public final class SlidingPaneAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Either 0 or 1, fixed by the constructor that ran; every method switches on it.
     */
    public final int kind;
    /**
     * In mode 0, a WeakHashMap from host view to its item delegate, whose weak keys do not keep
     * views alive. In mode 1, the SlidingPaneLayout whose children are filtered.
     */
    public final Object delegates;
    /**
     * In mode 0, the RecyclerOwner whose RecyclerView supplies the layout manager. In mode 1, a
     * Rect reused as scratch space for copying bounds.
     */
    public final Object owner;

    public SlidingPaneAccessibilityDelegate(RecyclerOwner recyclerViewDelegate) {
        this.kind = 0;
        this.delegates = new WeakHashMap();
        this.owner = recyclerViewDelegate;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 0:
                // A host with an item delegate is handled entirely by that delegate; otherwise the
                // wrapped platform delegate handles the event.
                AccessibilityDelegateBase itemDelegate = (AccessibilityDelegateBase) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    return itemDelegate.dispatchPopulateAccessibilityEvent(host, event);
                }
                return delegate.dispatchPopulateAccessibilityEvent(host, event);
            default:
                return super.dispatchPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public ContentInfoWrapper getAccessibilityNodeProvider(View host) {
        switch (this.kind) {
            case 0:
                AccessibilityDelegateBase itemDelegate = (AccessibilityDelegateBase) ((WeakHashMap) this.delegates).get(host);
                return itemDelegate != null ? itemDelegate.getAccessibilityNodeProvider(host) : super.getAccessibilityNodeProvider(host);
            default:
                return super.getAccessibilityNodeProvider(host);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 0:
                AccessibilityDelegateBase itemDelegate = (AccessibilityDelegateBase) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    itemDelegate.onInitializeAccessibilityEvent(host, event);
                    return;
                } else {
                    super.onInitializeAccessibilityEvent(host, event);
                    return;
                }
            default:
                super.onInitializeAccessibilityEvent(host, event);
                // The event's class name is overwritten after the base fills it, so accessibility
                // services see a SlidingPaneLayout.
                event.setClassName(SlidingPaneLayout.class.getName());
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        switch (this.kind) {
            case 0:
                // Item info from the layout manager is added only when the adapter has no pending
                // updates and a layout manager exists; otherwise only the platform delegate runs.
                if (!((RecyclerOwner) this.owner).recyclerView.hasPendingAdapterUpdates() && ((RecyclerOwner) this.owner).recyclerView.getLayoutManager() != null) {
                    ((RecyclerOwner) this.owner).recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(host, info);
                    AccessibilityDelegateBase itemDelegate = (AccessibilityDelegateBase) ((WeakHashMap) this.delegates).get(host);
                    if (itemDelegate != null) {
                        // The item delegate runs after the layout manager, so it sees and can
                        // change what the layout manager set.
                        itemDelegate.onInitializeAccessibilityNodeInfo(host, info);
                        return;
                    } else {
                        this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                        return;
                    }
                } else {
                    this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                    return;
                }
            default:
                AccessibilityNodeInfo superNode = info.nodeInfo;
                // The platform delegate fills a copy, and only the fields listed below move to the
                // real node; the copy's source, parent and children are not carried over.
                AccessibilityNodeInfo superNodeCopy = AccessibilityNodeInfo.obtain(superNode);
                this.delegate.onInitializeAccessibilityNodeInfo(host, superNodeCopy);
                Rect tmpRect = (Rect) this.owner;
                // Bounds pass through the scratch Rect held in owner, which is shared across
                // calls.
                superNodeCopy.getBoundsInScreen(tmpRect);
                superNode.setBoundsInScreen(tmpRect);
                superNode.setVisibleToUser(superNodeCopy.isVisibleToUser());
                superNode.setPackageName(superNodeCopy.getPackageName());
                info.setClassName(superNodeCopy.getClassName());
                superNode.setContentDescription(superNodeCopy.getContentDescription());
                superNode.setEnabled(superNodeCopy.isEnabled());
                superNode.setClickable(superNodeCopy.isClickable());
                superNode.setFocusable(superNodeCopy.isFocusable());
                superNode.setFocused(superNodeCopy.isFocused());
                superNode.setAccessibilityFocused(superNodeCopy.isAccessibilityFocused());
                superNode.setSelected(superNodeCopy.isSelected());
                superNode.setLongClickable(superNodeCopy.isLongClickable());
                info.addAction(superNodeCopy.getActions());
                superNode.setMovementGranularities(superNodeCopy.getMovementGranularities());
                info.setClassName(SlidingPaneLayout.class.getName());
                info.parentVirtualId = -1;
                // setSource points the node at the host itself; a parent is set only when the
                // accessibility parent is a View.
                superNode.setSource(host);
                WeakHashMap weakHashMap = ViewCompatCache.cache;
                ViewParent parent = host.getParentForAccessibility();
                if (parent instanceof View) {
                    superNode.setParent((View) parent);
                }
                // Expose only the visible, non-dimmed children
                int i = ((SlidingPaneLayout) this.delegates).getChildCount();
                for (int i2 = 0; i2 < i; i2++) {
                    View childAt = ((SlidingPaneLayout) this.delegates).getChildAt(i2);
                    // Only children that are not dimmed and are VISIBLE are exposed. Each one is
                    // marked important for accessibility (1).
                    if (!((SlidingPaneLayout) this.delegates).isDimmed(childAt) && childAt.getVisibility() == View.VISIBLE) {
                        childAt.setImportantForAccessibility(1);
                        superNode.addChild(childAt);
                    }
                }
                return;
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 0:
                AccessibilityDelegateBase itemDelegate = (AccessibilityDelegateBase) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    itemDelegate.onPopulateAccessibilityEvent(host, event);
                    return;
                } else {
                    super.onPopulateAccessibilityEvent(host, event);
                    return;
                }
            default:
                super.onPopulateAccessibilityEvent(host, event);
                return;
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        switch (this.kind) {
            case 0:
                AccessibilityDelegateBase itemDelegate = (AccessibilityDelegateBase) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    return itemDelegate.onRequestSendAccessibilityEvent(host, child, event);
                }
                return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
            default:
                // An event from a dimmed child is dropped by returning false; events from other
                // children go to the platform delegate.
                return !((SlidingPaneLayout) this.delegates).isDimmed(child) ? this.delegate.onRequestSendAccessibilityEvent(host, child, event) : false;
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (this.kind) {
            case 0:
                // Same guard as for node info: with pending adapter updates or no layout manager,
                // only the base handles the action.
                if (((RecyclerOwner) this.owner).recyclerView.hasPendingAdapterUpdates() || ((RecyclerOwner) this.owner).recyclerView.getLayoutManager() == null) {
                    return super.performAccessibilityAction(host, action, args);
                }
                AccessibilityDelegateBase itemDelegate = (AccessibilityDelegateBase) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    // The item delegate, or the base when there is none, gets the first try. The
                    // action is offered to the layout manager for the item only when that first
                    // try returns false.
                    if (itemDelegate.performAccessibilityAction(host, action, args)) {
                        return true;
                    }
                } else if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                return ((RecyclerOwner) this.owner).recyclerView.getLayoutManager().performAccessibilityActionForItem(host, action, args);
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        switch (this.kind) {
            case 0:
                AccessibilityDelegateBase itemDelegate = (AccessibilityDelegateBase) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    itemDelegate.sendAccessibilityEvent(host, eventType);
                    return;
                } else {
                    super.sendAccessibilityEvent(host, eventType);
                    return;
                }
            default:
                super.sendAccessibilityEvent(host, eventType);
                return;
        }
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 0:
                AccessibilityDelegateBase itemDelegate = (AccessibilityDelegateBase) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    itemDelegate.sendAccessibilityEventUnchecked(host, event);
                    return;
                } else {
                    super.sendAccessibilityEventUnchecked(host, event);
                    return;
                }
            default:
                super.sendAccessibilityEventUnchecked(host, event);
                return;
        }
    }

    /**
     * Mode 1 constructor; the Rect is allocated once here and reused on every node info call.
     */
    public SlidingPaneAccessibilityDelegate(SlidingPaneLayout slidingPaneLayout) {
        this.kind = 1;
        this.delegates = slidingPaneLayout;
        this.owner = new Rect();
    }
}

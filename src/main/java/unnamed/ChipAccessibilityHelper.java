/*
 * Exposes a Chip to accessibility services through VirtualViewTouchHelper callbacks, as a host
 * node plus virtual view ids 0 (the chip body) and 1 (its close icon). collectVirtualViews and
 * virtualViewAt decide when id 1 exists or is hit, the populate methods describe each node,
 * performVirtualViewAction runs clicks, and onVirtualViewFocusChanged copies close-icon focus into
 * chip.j and redraws the icon's state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int virtualViewAt(float x, float y) {
        int ignored = Chip.t;
        Chip chip = this.chip;
        // Id 1 is hit only when chip.d() holds and the point lies inside Chip.a(chip); every other
        // point maps to id 0.
        return (chip.d() && Chip.a(chip).contains(x, y)) ? 1 : 0;
    }

    @Override
    public final void collectVirtualViews(ArrayList arrayList) {
        // Id 0 is always listed first; id 1 follows only when chip.d() holds, the drawable exists
        // with its close icon visible, and chip.d is non-null.
        arrayList.add(0);
        int ignored = Chip.t;
        Chip chip = this.chip;
        if (chip.d()) {
            ChipStateDrawable drawable = chip.a_4;
            if (drawable != null && drawable.closeIconVisible && chip.d != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final boolean performVirtualViewAction(int virtualViewId, int action, Bundle bundle) {
        // Any action other than 16 returns false without touching the chip.
        if (action != 16) {
            return false;
        }
        Chip chip = this.chip;
        if (virtualViewId == 0) {
            return chip.performClick();
        }
        if (virtualViewId != 1) {
            return false;
        }
        // Sound effect 0 plays even when no listener is set; true comes back only if chip.d held a
        // listener, while chip.p still triggers sendVirtualViewEvent(1, 1).
        chip.playSoundEffect(0);
        View.OnClickListener onClickListener = chip.d;
        boolean handled = onClickListener != null;
        if (onClickListener != null) {
            onClickListener.onClick(chip);
        } else {
            handled = false;
        }
        if (chip.p) {
            chip.o.sendVirtualViewEvent(1, 1);
        }
        return handled;
    }

    @Override
    public final void populateHostNode(NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        Chip chip = this.chip;
        ChipStateDrawable drawable = chip.a_4;
        // A null drawable reports the node as not checkable.
        accessibilityNodeInfo.setCheckable(drawable != null && drawable.checkable);
        accessibilityNodeInfo.setClickable(chip.isClickable());
        node.setClassName(chip.getAccessibilityClassName());
        accessibilityNodeInfo.setText(chip.getText());
    }

    @Override
    public final void populateVirtualViewNode(int virtualViewId, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Any id but 1 gets an empty description and Chip.u bounds, then returns before the click
        // action, enabled flag and class name are set.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.u);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            int resId = R.string.mtrl_chip_close_icon_content_description;
            Object[] formatArgs = new Object[1];
            // Without a custom description, the resource is formatted with the chip text, an empty
            // text is passed as "", and the result is trimmed.
            formatArgs[0] = TextUtils.isEmpty(text) ? "" : text;
            accessibilityNodeInfo.setContentDescription(context.getString(resId, formatArgs).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.b(chip));
        node.addAction(NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
        node.setClassName(Button.class.getName());
    }

    @Override
    public final void onVirtualViewFocusChanged(int virtualViewId, boolean hasFocus) {
        if (virtualViewId == 1) {
            this.chip.j = hasFocus;
        }
        Chip chip = this.chip;
        ChipStateDrawable drawable = chip.a_4;
        // chip.j changes only for id 1, but every id recomputes the state from it: focused gives
        // pressed plus enabled, otherwise DEFAULT_STATE.
        boolean focused = chip.j;
        int[] state = ChipStateDrawable.DEFAULT_STATE;
        boolean changed = false;
        if (drawable.closeIcon != null) {
            if (focused) {
                state = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
            }
            changed = drawable.setCloseIconState(state);
        }
        // A redraw happens only when setCloseIconState reports a change.
        if (changed) {
            chip.refreshDrawableState();
        }
    }
}

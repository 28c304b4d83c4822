// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by Maven Central).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}

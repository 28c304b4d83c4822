/*
 * Applies values emitted for the notification settings screen to its fragment, with the mode
 * picking the value type and its target. Each emit does its work at once and returns Unit without
 * suspending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import android.view.View;

import com.valrera.petpal.ui_feature.mine.databinding.FragmentNotificationSettingBinding;
import com.valrera.petpal.ui_feature.mine.notification.NotificationSettingFragment;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NotificationSettingCollector implements FlowCollector {
    public final int mode;
    public final NotificationSettingFragment fragment;

    public NotificationSettingCollector(NotificationSettingFragment notificationSettingFragment, int i) {
        this.mode = i;
        this.fragment = notificationSettingFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        NotificationSettingFragment notificationSettingFragment = this.fragment;
        switch (i) {
            // Mode 0 takes a List of sections and leaves the switch update to the fragment; the
            // binding is not touched here.
            case 0:
                notificationSettingFragment.updateSwitchesFromSections((List) obj);
                return unit;
            case 1:
                // Mode 1 truncates the emitted number to an int and uses it as the toolbar's top
                // padding in pixels, keeping left, right and bottom; for example, 48.0 gives a top
                // padding of 48.
                int intValue = ((Number) obj).intValue();
                FragmentNotificationSettingBinding fragmentNotificationSettingBinding = notificationSettingFragment.binding;
                // A binding that was never set throws UninitializedPropertyAccessException.
                if (fragmentNotificationSettingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = fragmentNotificationSettingBinding.toolbar;
                view.setPadding(view.getPaddingLeft(), intValue, view.getPaddingRight(), view.getPaddingBottom());
                return unit;
            // Any mode other than 0 and 1 treats the value as a String and sets it as the toolbar
            // title.
            default:
                String str = (String) obj;
                FragmentNotificationSettingBinding fragmentNotificationSettingBinding2 = notificationSettingFragment.binding;
                if (fragmentNotificationSettingBinding2 != null) {
                    fragmentNotificationSettingBinding2.toolbar.setTitle(str);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}

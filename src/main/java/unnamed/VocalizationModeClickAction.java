/*
 * Click handler for the pet mode switch widget: mode 0 calls setMode with true, any other mode
 * with false, and both pass true as the second argument. It returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.Unit;

import com.valrera.petpal.ui_feature.business_widget.widget.VocalizationPetModeSwitchWidget;

public final class VocalizationModeClickAction implements Function1 {
    public final int mode;
    public final VocalizationPetModeSwitchWidget widget;

    public VocalizationModeClickAction(VocalizationPetModeSwitchWidget vocalizationPetModeSwitchWidget, int mode) {
        this.mode = mode;
        this.widget = vocalizationPetModeSwitchWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        VocalizationPetModeSwitchWidget vocalizationPetModeSwitchWidget = this.widget;
        View it = (View) obj;
        switch (mode) {
            // The widget's current mode is not read, so clicking the button that is already
            // selected still calls setMode.
            case 0: {
                vocalizationPetModeSwitchWidget.setMode(true, true);
                return unit;
            }
            default: {
                vocalizationPetModeSwitchWidget.setMode(false, true);
                return unit;
            }
        }
    }
}

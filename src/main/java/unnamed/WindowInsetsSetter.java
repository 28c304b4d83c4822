/*
 * A builder wrapper that writes insets by converting both the value and the type code to platform
 * forms, then setting them on the inherited builder.
 */
package unnamed;

import android.graphics.Insets;

public final class WindowInsetsSetter extends BaseWrapper {
    public WindowInsetsSetter() {
    }

    @Override // unnamed.BaseWrapper
    public void setInsets(int i, InsetsValues insets) {
        Insets platform = insets.toPlatform();
        InsetsBuilderApi.setInsets(this.builder, InsetsTypeMapper.toPlatformType(i), platform);
    }

    public WindowInsetsSetter(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}

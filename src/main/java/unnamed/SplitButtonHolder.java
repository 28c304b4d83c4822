/*
 * Keeps a reference to one Material split button for code that needs it later.
 */
package unnamed;

import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonHolder {
    public final MaterialSplitButton button;

    public SplitButtonHolder(MaterialSplitButton materialSplitButton) {
        this.button = materialSplitButton;
    }
}

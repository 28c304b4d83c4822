package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Callback of a bottom sheet's state changes and slides. */
public abstract class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
}

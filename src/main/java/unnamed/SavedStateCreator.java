/*
 * Parcelable creator shared by four saved-state types, picked by the selector: 0 an empty
 * AbsSavedState, 1 ExtendableSavedState, 2 Fragment.SavedState, and any other value
 * ParcelableSparseArray. Both createFromParcel overloads build the same type, with the
 * one-argument form passing a null class loader. newArray returns an array of the matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int switchingField;

    public SavedStateCreator(int i) {
        this.switchingField = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.switchingField;
        AbsSavedState absSavedState = null;
        switch (i) {
            case 0:
                // Selector 0 accepts only a parcel whose super state is null and maps it to the
                // shared EMPTY_STATE; a non-null super state is reported as an error.
                if (parcel.readParcelable(null) == null) {
                    absSavedState = AbsSavedState.EMPTY_STATE;
                } else {
                    ThrowingResultMapper.throwIllegalStateMessage("superState must be null");
                }
                return absSavedState;
            case 1:
                return new ExtendableSavedState(parcel, null);
            case 2:
                return new Fragment.SavedState(parcel, null);
            default:
                return new ParcelableSparseArray(parcel, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        int i = this.switchingField;
        AbsSavedState absSavedState = null;
        switch (i) {
            case 0:
                if (parcel.readParcelable(classLoader) == null) {
                    absSavedState = AbsSavedState.EMPTY_STATE;
                } else {
                    ThrowingResultMapper.throwIllegalStateMessage("superState must be null");
                }
                return absSavedState;
            case 1:
                return new ExtendableSavedState(parcel, classLoader);
            case 2:
                return new Fragment.SavedState(parcel, classLoader);
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The array type must match the selector, since an array of another type would throw
        // ArrayStoreException when filled with the created objects.
        switch (this.switchingField) {
            case 0:
                return new AbsSavedState[i];
            case 1:
                return new ExtendableSavedState[i];
            case 2:
                return new Fragment.SavedState[i];
            default:
                return new ParcelableSparseArray[i];
        }
    }
}

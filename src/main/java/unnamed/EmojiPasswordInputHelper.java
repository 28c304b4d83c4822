/*
 * Keeps a TextView's transformation method and input filters in step with an enabled flag. When
 * enabled, the transform is wrapped in WrappingTransformationMethod, except password transforms,
 * and this helper's own TextViewInputFilter is appended. When disabled, one wrapping layer is
 * removed and every TextViewInputFilter is stripped. updateEnabledState applies both changes to
 * the view; onAllCapsChanged rewraps only the transform.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiPasswordInputHelper extends AbstractDataHolder {
    public final TextViewInputFilter emojiFilter;

    public final TextView textView;
    public boolean enabled;

    public EmojiPasswordInputHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.emojiFilter = new TextViewInputFilter(textView);
    }

    @Override
    public final void onAllCapsChanged(boolean z) {
        // Only a true value acts; false leaves the current transform untouched.
        if (z) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void updateEnabledState(boolean z) {
        // The flag is stored first because wrapTransformationMethod and updateFilters both read
        // it.
        this.enabled = z;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(updateFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // Skipping already-wrapped and password transforms prevents double wrapping and leaves
            // password masking as it is.
            if ((transformationMethod instanceof WrappingTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) {
                return transformationMethod;
            }
            return new WrappingTransformationMethod(transformationMethod);
        }
        // Disabling removes one wrapping layer and hands back the delegate; any other transform is
        // returned as is.
        return transformationMethod instanceof WrappingTransformationMethod ? ((WrappingTransformationMethod) transformationMethod).delegate : transformationMethod;
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter[] inputFilterArr) {
        TextViewInputFilter filter;
        int i = 0;
        // Disabled: every TextViewInputFilter is removed, including ones made by other helpers,
        // and the order of the rest is kept.
        if (!this.enabled) {
            SparseArray sparseArray = new SparseArray(1);
            for (int i2 = 0; i2 < inputFilterArr.length; i2++) {
                InputFilter inputFilter = inputFilterArr[i2];
                if (inputFilter instanceof TextViewInputFilter) {
                    sparseArray.put(i2, inputFilter);
                }
            }
            // If no such filter is present, the caller's array itself is returned and no copy is
            // made.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            // For example, filters [A, T, B] with T at index 1 give a new array of length 2
            // holding [A, B].
            InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i3 = 0;
            while (i < length) {
                if (sparseArray.indexOfKey(i) < 0) {
                    inputFilterArr3[i3] = inputFilterArr[i];
                    i3++;
                }
                i++;
            }
            return inputFilterArr3;
        }
        // Enabled: a match by reference to this helper's own filter returns the array unchanged.
        // Otherwise the filter is appended in a copy one slot longer, so [A, B] becomes [A, B,
        // emojiFilter].
        int length2 = inputFilterArr.length;
        int i4 = 0;
        while (true) {
            filter = this.emojiFilter;
            if (i4 >= length2) {
                InputFilter[] inputFilterArr4 = new InputFilter[inputFilterArr.length + 1];
                System.arraycopy(inputFilterArr, 0, inputFilterArr4, 0, length2);
                inputFilterArr4[length2] = filter;
                return inputFilterArr4;
            }
            if (inputFilterArr[i4] == filter) {
                return inputFilterArr;
            }
            i4++;
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}

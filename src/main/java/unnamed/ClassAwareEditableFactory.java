/*
 * Editable factory that returns SpannableBuilder instances of the class held in editableClass when
 * one is set, and the platform default Editable otherwise.
 */
package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class ClassAwareEditableFactory extends Editable.Factory {
    public static Class editableClass;
    public static final Object lock = new Object();
    public static volatile ClassAwareEditableFactory instance;

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // editableClass is static, so one assignment changes the output of every factory.
        Class cls = editableClass;
        return cls != null ? SpannableBuilder.create(cls, charSequence) : super.newEditable(charSequence);
    }
}

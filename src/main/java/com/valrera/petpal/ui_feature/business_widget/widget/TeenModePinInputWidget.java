/*
 * Four-character PIN entry. A text field from the inflated layout takes the input, and a set of
 * TextView boxes shows one bullet per entered character. The constructor gives each box its own
 * copy of a rounded background, caps the field at four characters and attaches a text watcher.
 * updateDots renders a given string as bullets, and setOnPinCompleteListener stores a callback in
 * pinCompleteListener.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.fast.ShapeKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetTeenModePinInputBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.DispatchThunk;
import unnamed.LazyValue;
import unnamed.MultiTextWatcher;
import kotlin.jvm.functions.Function1;

public final class TeenModePinInputWidget extends FrameLayout {
    public final WidgetTeenModePinInputBinding binding;
    /**
     * Lazily built list of digit boxes, first read in the constructor when the backgrounds are
     * applied.
     */
    public final LazyValue digitViews;
    public Function1 pinCompleteListener;
    public static final int DEFAULT_MODE = 0;

    public TeenModePinInputWidget(Context context) {
        this(context, null, 6, 0);
    }

    public TeenModePinInputWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public TeenModePinInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated and attached to this widget as its child.
        WidgetTeenModePinInputBinding binding = WidgetTeenModePinInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = binding;
        DispatchThunk thunk = new DispatchThunk(this, 23);
        digitViews = new LazyValue(thunk);
        Context context1 = this.getContext();
        Drawable boxBackground = ShapeKt.createRoundedSolidDrawable(context1, ContextCompat.getColor(this.getContext(), R.color.color344_teen_mode_password_box_bg), 8.0F);
        Iterator iterator = ((Iterable) this.getDigitViews()).iterator();

        // Every digit box gets its own mutable copy of the background.
        while (iterator.hasNext()) {
            TextView digitView = (TextView) iterator.next();
            Drawable.ConstantState state = boxBackground.getConstantState();
            Drawable copy;
            Drawable background;
            // A drawable with no constant state leaves its box with no background. Without mutate,
            // the copies would share state, and a change to one box would show on all of them.
            if (state != null && (copy = state.newDrawable()) != null) {
                background = copy.mutate();
            } else {
                background = null;
            }

            digitView.setBackground(background);
        }

        // LengthFilter caps the field at four characters.
        this.binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        this.binding.etInput.addTextChangedListener(new MultiTextWatcher(this, 20));
        // A tap anywhere on the widget focuses the hidden input and brings up the keyboard.
        this.setOnClickListener(view -> AndroidFastFuncKt.showSoftKeyboard(this.binding.etInput));
    }

    // Bridge for Kotlin default arguments: bit 2 of the mask drops the attribute set.
    public TeenModePinInputWidget(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    private final List<TextView> getDigitViews() {
        return (List<TextView>) this.digitViews.getValue();
    }

    /**
     * Box i shows a bullet when i is less than the string length, and is blank otherwise. For
     * example, "12" fills the first two boxes. A longer string fills every box. The index check
     * fails only if the int index wraps around.
     */
    public final void updateDots(String value) {
        int index = 0;
        for (TextView dotView : this.getDigitViews()) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            dotView.setText(index < value.length() ? "•" : "");
            index = next;
        }

    }

    public final void setOnPinCompleteListener(Function1 listener) {
        this.pinCompleteListener = listener;
    }
}

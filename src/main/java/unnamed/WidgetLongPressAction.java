/*
 * Kotlin no-argument action bound to a Msg13TextMessageWidget, with its behavior chosen by kind.
 * Kind 2 walks up the widget's ancestors to the first CardView and performs a long click on it.
 * Kinds 0, 1 and any other value call the widget's doubleClickListener if one is set. Every branch
 * returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.cardview.widget.CardView;

import com.valrera.petpal.ui_feature.business_widget.message.Msg13TextMessageWidget;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WidgetLongPressAction implements Function0 {
    public final int kind;
    public final Msg13TextMessageWidget widget;

    public WidgetLongPressAction(Msg13TextMessageWidget msg13TextMessageWidget, int i) {
        this.kind = i;
        this.widget = msg13TextMessageWidget;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A null listener is skipped, so the action does nothing until one is assigned.
                Function0 function0 = this.widget.doubleClickListener;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function01 = this.widget.doubleClickListener;
                if (function01 != null) {
                    function01.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Forward the long press to the nearest enclosing CardView
                ViewParent parent = this.widget.getParent();
                // Only View parents are followed; a parent that is not a View, such as the
                // window's root, ends the walk.
                View current = parent instanceof View ? (View) parent : null;
                View card = null;
                // The search starts at the parent, so the widget itself is never the matched
                // CardView even if it is one.
                while (current != null) {
                    if (current instanceof CardView) {
                        card = current;
                        break;
                    }
                    ViewParent next = current.getParent();
                    current = next instanceof View ? (View) next : null;
                }
                // With no CardView ancestor, nothing is clicked and Unit is still returned.
                if (card != null) {
                    card.performLongClick();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function02 = this.widget.doubleClickListener;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

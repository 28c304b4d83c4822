/*
 * Lazily computes a pixel size from the holder's item view context: variant 0 yields 2dp as a
 * float, and any other variant yields 40dp as an int.
 */
package unnamed;

import android.content.Context;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import kotlin.jvm.functions.Function0;

public final class DimensionSupplier implements Function0 {
    public final int variant;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;

    public DimensionSupplier(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.holder;
        switch (this.variant) {
            case 0: {
                Context context = holder.itemView.getContext();
                context.getClass();
                return AndroidFastFuncKt.dpToPxF(2.0f, context);
            }
            default: {
                Context context = holder.itemView.getContext();
                context.getClass();
                // The int cast drops the fraction, so a conversion giving 52.5 px returns 52;
                // callers get a boxed Float for variant 0 and a boxed Integer otherwise.
                return (int) AndroidFastFuncKt.dpToPxF(40.0f, context);
            }
        }
    }
}

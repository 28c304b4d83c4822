/*
 * Wraps several one-argument callbacks as a single Function1 and picks the target by branchIndex,
 * which is fixed at construction. Indexes 0 to 3 pass the argument as a String, with the square
 * activity, to the matching setupSquareObserve handler. Any other index casts the activity to
 * Main104TabMineActivity and the argument to Exception. Callers must pair each index with the
 * matching argument and activity types, or the casts throw ClassCastException.
 */
package com.valrera.petpal.activity.main.petai;

import kotlin.jvm.functions.Function1;

public final class SquareObserverAdapter implements Function1 {
    public final int branchIndex;
    public final Main102TabSquareActivity activity;

    public SquareObserverAdapter(Main102TabSquareActivity activity, int branchIndex) {
        this.branchIndex = branchIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branchIndex) {
            case 3:
                return Main102TabSquareActivity$setupSquareObserve$4$1$1.invoke$lambda$0(this.activity, (String) obj);
            case 2:
                return Main102TabSquareActivity$setupSquareObserve$3$1$1.invoke$lambda$0(this.activity, (String) obj);
            case 1:
                return Main102TabSquareActivity$setupSquareObserve$2$1$1.invoke$lambda$0(this.activity, (String) obj);
            case 0:
                return Main102TabSquareActivity$setupSquareObserve$1$1$1.invoke$lambda$0(this.activity, (String) obj);
            default:
                // Reached for every index outside 0 to 3, for example 4, so the activity passed in
                // must then be a Main104TabMineActivity.
                return Main104TabMineActivity$handleV1BusinessQrCode$1.invoke$lambda$0((Main104TabMineActivity) this.activity, (Exception) obj);
        }
    }
}

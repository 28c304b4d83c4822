/*
 * RecyclerView holder whose item view is a UserHorizontalBar, kept together with two Kotlin
 * function callbacks for later use.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class UserHorizontalBarViewHolder extends RecyclerView.ViewHolder {

    public final UserHorizontalBar userBar;
    public final Function1 callback;
    public final Function2 suspendCallback;

    public UserHorizontalBarViewHolder(UserHorizontalBar userHorizontalBar, Function1 function1, Function2 function2) {
        super(userHorizontalBar);
        // getClass() on a null callback throws NullPointerException, so construction fails early
        // if either callback is missing.
        function1.getClass();
        function2.getClass();
        this.userBar = userHorizontalBar;
        this.callback = function1;
        this.suspendCallback = function2;
    }
}

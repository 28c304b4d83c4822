/*
 * Continuation for a suspending collectTopTabBarHeight call on a PostFragment. On resume it stores
 * the result, sets the top bit of flags, and calls that method again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.core.PostFragment;
import kotlin.coroutines.Continuation;

public final class PostTabBarContinuation extends ResumableContinuation2 {
    public Object result;
    public int flags;
    public final PostFragment fragment;

    public PostTabBarContinuation(PostFragment postFragment, Continuation continuation) {
        super(continuation);
        this.fragment = postFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.fragment.collectTopTabBarHeight(this);
    }
}

/*
 * Continuation for VideoListFragment.collectFragmentVisibility: when resumed it stores the result,
 * flags label and calls that function again with itself, so the function continues from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.square.core.VideoListFragment;
import kotlin.coroutines.Continuation;

public final class VideoListVisibilityContinuation extends ContinuationImpl {
    public final VideoListFragment fragment;
    public Object result;
    /**
     * The low bits hold the suspension point that the function resumes at.
     */
    public int label;

    public VideoListVisibilityContinuation(VideoListFragment videoListFragment, Continuation continuation) {
        super(continuation);
        this.fragment = videoListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectFragmentVisibility(this);
    }
}

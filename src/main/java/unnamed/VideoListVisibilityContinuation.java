package unnamed;

import com.valrera.petpal.ui_feature.square.core.VideoListFragment;
import kotlin.coroutines.Continuation;

/**
 * Holds the result and resume label for collectFragmentVisibility between suspensions.
 */
public final class VideoListVisibilityContinuation extends ContinuationImpl {
    public final VideoListFragment fragment;
    public Object result;
    public int label;

    public VideoListVisibilityContinuation(VideoListFragment videoListFragment, Continuation continuation) {
        this.fragment = videoListFragment;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passes itself back in, so collectFragmentVisibility continues from the saved label
        // instead of starting over.
        return this.fragment.collectFragmentVisibility(this);
    }
}

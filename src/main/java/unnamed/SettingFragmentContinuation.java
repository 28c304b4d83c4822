/*
 * Suspended state of SettingFragment.collectShowAboutUs: when resumed it keeps the result, sets
 * the top bit of label and calls collectShowAboutUs again with itself, so that method resumes from
 * its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.mine.SettingFragment;
import kotlin.coroutines.Continuation;

/**
 * Continuation of the suspend function that collects whether to show About Us.
 */
public final class SettingFragmentContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SettingFragment fragment;

    public SettingFragmentContinuation(SettingFragment fragment, Continuation cont) {
        super(cont);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return fragment.collectShowAboutUs(this);
    }

}

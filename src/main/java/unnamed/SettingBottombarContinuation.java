/*
 * Continuation frame for the setting fragment's bottom bar height collector; each resumption
 * stores the result, flags the label and calls the collector with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.mine.SettingFragment;

public final class SettingBottombarContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final SettingFragment fragment;

    public SettingBottombarContinuation(SettingFragment settingFragment, Continuation continuation) {
        super(continuation);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit lets the collector recognise and reuse this frame.
        this.label |= 0x80000000;
        return this.fragment.collectBottombarHeight(this);
    }
}

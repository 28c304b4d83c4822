package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the locals that initialize (HxSdkInitializer's one suspend function; an older version called it
 * process) keeps across suspension points.
 */
public final class ResumeState extends ResumableContinuation2 {
    public ArrayList binArray;
    public List cutSeckillId;
    public Map map;
    public long pos;
    public Object result;
    public int label;
    public final HxSdkInitializer initializer;

    public ResumeState(HxSdkInitializer hxSdkInitializer, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.initializer = hxSdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.initializer.initialize(this);
    }
}

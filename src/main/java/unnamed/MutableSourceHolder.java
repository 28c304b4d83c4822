/*
 * Reports a value that comes either from the value given at construction or, once a source is set,
 * from that source. Setting a source removes the previous source's link from the inherited sources
 * map and detaches it. It then stores the new source and schedules follow-up work for it on the
 * main thread.
 */
package unnamed;

public final class MutableSourceHolder extends SourceMediator {
    public final Object current;
    public final Object initialValue;
    public final ThrowingResultMapper lock;
    public SourceKey source;

    public MutableSourceHolder(Object obj) {
        ThrowingResultMapper throwingResultMapper = new ThrowingResultMapper(19);
        this.initialValue = obj;
        this.lock = throwingResultMapper;
        this.current = obj;
    }

    @Override
    public final Object currentValue() {
        SourceKey sourceKey = this.source;
        if (sourceKey == null) {
            return this.initialValue;
        }
        // Once a source is set, the initial value is ignored, and whatever the source reports is
        // returned, even null.
        Object d = sourceKey.currentValue();
        this.lock.getClass();
        return d;
    }

    // Detaches the previous source, if any, before switching to the new one.
    public final void setSource(ValueSource valueSource) {
        valueSource.getClass();
        SourceKey sourceKey = this.source;
        if (sourceKey != null) {
            SourceLink sourceLink = (SourceLink) sources.remove(sourceKey);
            if (sourceLink != null) {
                sourceLink.detach();
            }
        }
        // The source is stored before the main-thread work is scheduled, so currentValue reads
        // from the new source at once, even before that work runs.
        this.source = valueSource;
        MediaAuditUtilsKt.runOnMainThread(new ActionRunnable2(2, this, valueSource));
    }
}

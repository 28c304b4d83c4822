package unnamed;

/**
 * The no-argument constructor leaves every field null. AnimationParams(int) fills them with state
 * flows for kind 1, or with default value holders for any other kind.
 */
public final class AnimationParams {
    public Object duration;
    public Object repeatCount;
    public Object repeatMode;
    public Object endColor;
    public Object startColor;
    public Object strokeTint;
    public Object scaleY;
    public Object strokeColor;
    public Object scaleX;
    public Object delay;
    public Object rotation;
    public Object alpha;

    public AnimationParams() {
    }

    /**
     * Casts each field to the snapshot's field type, so the field objects must already be of those
     * types, as the non-1 constructor branch makes them.
     */
    public ShapeAppearanceModel toSnapshot() {
        ShapeAppearanceModel snapshot = new ShapeAppearanceModel(0);
        snapshot.startColor = (CoroutineLauncher) startColor;
        snapshot.endColor = (CoroutineLauncher) endColor;
        snapshot.strokeColor = (CoroutineLauncher) strokeColor;
        snapshot.strokeTint = (CoroutineLauncher) strokeTint;
        snapshot.scaleX = (RectScorer) scaleX;
        snapshot.scaleY = (RectScorer) scaleY;
        snapshot.rotation = (RectScorer) rotation;
        snapshot.alpha = (RectScorer) alpha;
        snapshot.repeatCount = (QuotePreviewBinder2) repeatCount;
        snapshot.repeatMode = (QuotePreviewBinder2) repeatMode;
        snapshot.duration = (QuotePreviewBinder2) duration;
        snapshot.delay = (QuotePreviewBinder2) delay;
        return snapshot;
    }

    /**
     * All four float fields get their own FloatValue2 holding val, not only scaleX and scaleY.
     */
    public void setScale(float val) {
        scaleX = new FloatValue2(val);
        scaleY = new FloatValue2(val);
        rotation = new FloatValue2(val);
        alpha = new FloatValue2(val);
    }

    /**
     * startColor must hold a StateFlowImpl, as kind 1 builds it. A null state is published as
     * IdleState.INSTANCE.
     */
    public void setFilter(PlayerState idleState) {

        StateFlowImpl stateFlow = (StateFlowImpl) startColor;

        PlayerState state;

        if (idleState == null) {
            state = IdleState.INSTANCE;
        } else {
            state = idleState;
        }
        stateFlow.updateState(null, state);
    }

    public AnimationParams(int kind) {
        switch (kind) {
            case 1: {
                // Kind 1 holds state flows; some flows share a field pair.
                endColor = startColor = ContextStateChecks.mutableStateFlow(IdleState.INSTANCE);
                strokeTint = strokeColor = ContextStateChecks.mutableStateFlow(new Pair2(null, null));
                scaleY = scaleX = ContextStateChecks.mutableStateFlow(null);
                rotation = ContextStateChecks.mutableStateFlow(1f);
                ContextStateChecks.mutableStateFlow(0.1f);
                ContextStateChecks.mutableStateFlow(10f);
                Boolean off = Boolean.FALSE;
                repeatCount = alpha = ContextStateChecks.mutableStateFlow(off);
                repeatMode = ContextStateChecks.mutableStateFlow(-1);
                ContextStateChecks.mutableStateFlow(33000L);
                Long interval = 1000L;
                duration = ContextStateChecks.mutableStateFlow(interval);
                ContextStateChecks.mutableStateFlow(interval);
                delay = ContextStateChecks.mutableStateFlow(10000L);
                ContextStateChecks.mutableStateFlow(Boolean.TRUE);
                ContextStateChecks.mutableStateFlow(16L);
                ContextStateChecks.mutableStateFlow(off);
                return;
            }
            default:
                // Every other kind, including 0, gets a separate zeroed holder for each field, so
                // no two fields share an object.
                startColor = new DefaultColorValue();
                endColor = new DefaultColorValue();
                strokeColor = new DefaultColorValue();
                strokeTint = new DefaultColorValue();
                scaleX = new FloatValue2(0f);
                scaleY = new FloatValue2(0f);
                rotation = new FloatValue2(0f);
                alpha = new FloatValue2(0f);
                repeatCount = new QuotePreviewBinder2(0);
                repeatMode = new QuotePreviewBinder2(0);
                duration = new QuotePreviewBinder2(0);
                delay = new QuotePreviewBinder2(0);
                return;
        }
    }
}

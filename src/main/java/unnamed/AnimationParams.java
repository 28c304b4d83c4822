package unnamed;

/**
 * The no-argument constructor leaves every field null. AnimationParams(int) fills them with state
 * flows for kind 1 (the default value holders of other kinds are in AnimationParamsLibraryCopies).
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
            // Every other kind was Material's ShapeAppearanceModel.Builder (corners, corner sizes and edges), merged into
            // this class with its build() (toSnapshot) and setAllCornerSizes (setScale); that role stands in
            // AnimationParamsLibraryCopies, out of the build (the served Material library has its own Builder). The
            // app's own kind is 1, the video player's state flows (BaseVideoFrameView).
        }
    }
}

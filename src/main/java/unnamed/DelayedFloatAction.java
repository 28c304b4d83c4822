package unnamed;

public final class DelayedFloatAction implements ActionTask {
    public final int kind;

    public final FetchTask owner;

    public final float value;

    public DelayedFloatAction(FetchTask owner, float value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AnimationComposition composition = owner.composition;
                // Until the composition exists, the action is queued on owner.pending with the
                // same value and kind. Once it exists, value is mapped between startFrame and
                // endFrame.
                if (composition == null) {
                    owner.pending.add(new DelayedFloatAction(owner, value, 0));
                } else {
                    AnimationDriver animator = owner.animator;

                    animator.update(
                            animator.value,
                            FrameMath.lerp(composition.startFrame, composition.endFrame, value)
                    );
                }
                break;
            }

            case 1: {
                AnimationComposition composition = owner.composition;
                if (composition == null) {
                    owner.pending.add(new DelayedFloatAction(owner, value, 1));
                } else {
                    // The int cast truncates toward zero, so a lerp result of 12.7 sets frame 12.
                    owner.setFrame(
                            (int) FrameMath.lerp(composition.startFrame, composition.endFrame, value)
                    );
                }
                break;
            }

            default: {
                // Other kinds pass value straight through without waiting for a composition.
                owner.setProgress(value);
                break;
            }
        }
    }
}

/*
 * On each animation tick, the layer becomes visible only when its progress animation is exactly
 * 1.0, and the drawable is invalidated only when that visibility changes.
 */
package unnamed;

public final class ProgressAnimatorCallback implements DrawingContent {
    public final BaseLayer host;

    public ProgressAnimatorCallback(BaseLayer host) {
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate() {
        boolean isProgressing = this.host.progressAnimation.getFloatValue() == 1.0f;
        if (isProgressing != this.host.visible) {
            this.host.visible = isProgressing;
            this.host.drawable.invalidateSelf();
        }
    }
}

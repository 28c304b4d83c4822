package unnamed;

/**
 * Material's ShapeAppearanceModel.Builder, moved here as it was out of AnimationParams (which a merging tool had joined
 * with the video player's state flows): the constructor's default branch (zeroed corners, sizes and edges), build()
 * (toSnapshot) and setAllCornerSizes (setScale). The served Material library has its own Builder and this copy names
 * classes that exist only in Material, so this file stays out of the build.
 */
final class AnimationParamsLibraryCopies {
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

    public AnimationParamsLibraryCopies(int kind) {
        switch (kind) {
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

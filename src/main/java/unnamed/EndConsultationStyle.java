package unnamed;

/**
 * One look of EndConsultationButton (active / ended): minimum size in dp, text size in sp, the
 * background drawable and the text colour resource.
 */
public final class EndConsultationStyle {
    public final int widthDp;
    public final int heightDp;
    public final float textSizeSp;
    public final int backgroundRes;
    public final int textColorRes;

    public EndConsultationStyle(int widthDp, int heightDp, float textSizeSp, int backgroundRes, int textColorRes) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.textSizeSp = textSizeSp;
        this.backgroundRes = backgroundRes;
        this.textColorRes = textColorRes;
    }
}

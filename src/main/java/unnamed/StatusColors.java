package unnamed;

/** Fill and text colour (colour ints) of one status of StatusTextChip. */
public final class StatusColors {
    public final int backgroundColor;
    public final int textColor;

    public StatusColors(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}

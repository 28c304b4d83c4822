/*
 * Block-parser state for a list. It counts non-blank lines seen after a blank line, clears the
 * list's enabled flag when that count is exactly one as a child arrives, and accepts only
 * VisitableNode children.
 */
package unnamed;

public final class MatchStateHandler extends TextSink {
    public final ToggleableNode listBlock;
    /**
     * Set by a blank line. From then on, count tallies the non-blank lines that follow, until the
     * next blank line resets both.
     */
    public boolean matched;
    public int count;

    public MatchStateHandler(ToggleableNode toggleableNode) {
        this.listBlock = toggleableNode;
    }

    @Override
    public final ContinueResult tryContinue(DocumentParseState state) {
        if (state.blank) {
            this.matched = true;
            this.count = 0;
        } else if (this.matched) {
            this.count++;
        }
        // Every line continues the block at the current index, so a blank line never ends the list
        // here.
        return ContinueResult.atIndex(state.index);
    }

    @Override
    public final boolean canContain(BlockNode block) {
        if (block instanceof VisitableNode == false) {
            return false;
        } else {
            // a single line after a blank one makes the list loose
            if (this.matched && this.count == 1) {
                // Clearing matched means one blank-then-content run disables the flag at most
                // once.
                this.listBlock.enabled = false;
                this.matched = false;
            }
            return true;
        }
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final BlockNode getBlock() {
        return this.listBlock;
    }
}

/*
 * Tracks a walk through EmojiNode tables from a fixed start node. reset returns to that node with
 * state 1 and zero length. hasEmojiPresentation reads a flag from the current node's table, or
 * accepts a trailing variation selector.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMatcher {
    public final EmojiNode startNode;
    public int state = 1;
    public EmojiNode currentNode;
    public EmojiNode lastNode;
    public int lastCodePoint;
    public int sequenceLength;

    public EmojiMatcher(EmojiNode startNode) {
        this.startNode = startNode;
        this.currentNode = startNode;
    }

    public final void reset() {
        this.state = 1;
        this.currentNode = this.startNode;
        this.sequenceLength = 0;
    }

    public final boolean hasEmojiPresentation() {
        EmojiTable accessor = this.currentNode.data.getAccessor();
        int index = accessor.offset(6);
        boolean flagSet = true;
        // A zero offset or a zero byte both count as the flag being unset.
        if (index == 0 || ((ByteBuffer) accessor.buffer).get(index + accessor.position) == 0) {
            flagSet = false;
        }
        // 65039 is U+FE0F, the emoji variation selector
        return (flagSet) || this.lastCodePoint == 65039;
    }
}

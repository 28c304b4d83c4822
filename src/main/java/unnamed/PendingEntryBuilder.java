/*
 * Gathers text state and turns one pending key/value pair into a TextHolderNode appended to
 * entries. flushEntry does nothing unless active is set. Otherwise it normalizes the raw value and
 * the optional extra text, records the node, and clears the pending fields so the next entry
 * starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingEntryBuilder {
    public StringBuilder textBuffer;
    public String pendingKey;
    public String rawValue;
    public char pendingChar;
    public StringBuilder extraBuffer;
    public final StringBuilder buffer = new StringBuilder();
    public final ArrayList entries = new ArrayList();
    public boolean active = false;
    public int depth = 1;

    public final void flushEntry() {
        if (this.active) {
            String value = TextNormalizer.normalize(this.rawValue);
            StringBuilder sb = this.extraBuffer;
            // extra stays null when no extra buffer was started, so the node records that nothing
            // was there rather than an empty string.
            String extra = sb != null ? TextNormalizer.normalize(sb.toString()) : null;
            TextHolderNode node = new TextHolderNode();
            node.key = this.pendingKey;
            node.value = value;
            node.extra = extra;
            this.entries.add(node);
            // Clearing active means a second flush with no new input adds no duplicate node.
            this.textBuffer = null;
            this.active = false;
            this.pendingKey = null;
            this.rawValue = null;
            this.extraBuffer = null;
        }
    }
}

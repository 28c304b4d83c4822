package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TextBlockBuilder extends TextSink {
    public final int kind;
    public final BlockNode block;
    public final Serializable content;

    public TextBlockBuilder() {
        this.kind = 1;
        TextBlockNode textBlockNode = new TextBlockNode();
        this.block = textBlockNode;
        this.content = new ArrayList();
    }

    @Override
    public final void addLine(CharSequence charSequence) {
        switch (this.kind) {
            case 1:
                ((ArrayList) this.content).add(charSequence);
                break;
        }
    }

    @Override
    public final void closeBlock() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                ArrayList arrayList = (ArrayList) this.content;
                int size = arrayList.size() - 1;
                int i = 0;
                // Skip trailing lines that contain only whitespace
                while (true) {
                    if (size < 0) {
                        break;
                    }
                    CharSequence charSequence = (CharSequence) arrayList.get(size);
                    int length = charSequence.length();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            i2 = -1;
                            break;
                        } else {
                            char charAt = charSequence.charAt(i2);
                            if (charAt != ' ' && charAt != '\t' && charAt != '\n' && charAt != '\u000b'
                                    && charAt != '\f' && charAt != '\r') {
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }
                    if (i2 != -1) {
                        break;
                    } else {
                        size--;
                    }
                }
                while (i < size + 1) {
                    sb.append((CharSequence) arrayList.get(i));
                    sb.append('\n');
                    i++;
                }
                ((TextBlockNode) this.block).literal = sb.toString();
                break;
        }
    }

    @Override
    public final BlockNode getBlock() {
        switch (this.kind) {
            case 0:
                return (VisitableEntry) this.block;
            default:
                return (TextBlockNode) this.block;
        }
    }

    @Override
    public final void parseInlines(ParseCallback delegateSource) {
        switch (this.kind) {
            case 0:
                delegateSource.parse((String) this.content, (VisitableEntry) this.block);
                break;
        }
    }

    @Override
    public final BlockContinuation tryContinue(LineState lineState) {
        BlockContinuation continuation;
        switch (this.kind) {
            case 0:
                return null;
            default:
                // Indented lines continue four columns further; blank lines continue at the next non-space index
                continuation = lineState.indent >= 4 ? new BlockContinuation(-1, lineState.column + 4, false) : lineState.blank ? BlockContinuation.atIndex(lineState.nextNonSpaceIndex) : null;
                break;
        }
        return continuation;
    }

    public TextBlockBuilder(int i, String str) {
        this.kind = 0;
        VisitableEntry visitableEntry = new VisitableEntry();
        this.block = visitableEntry;
        visitableEntry.count = i;
        this.content = str;
    }
}

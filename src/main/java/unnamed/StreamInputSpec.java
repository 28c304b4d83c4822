/*
 * Value object for a stream input: two CameraX Edge objects, an input format and a list of output
 * formats, with equality, hashing and a readable form built from all four.
 */
package unnamed;

import androidx.camera.core.processing.Edge;
import java.util.ArrayList;

public final class StreamInputSpec {
    public final Edge edge;
    public final int inputFormat;
    public final ArrayList outputFormats;
    public final Edge postviewEdge;

    public StreamInputSpec(Edge consumerAdapter, Edge consumerAdapter2, int i5, ArrayList arrayList) {
        this.edge = consumerAdapter;
        this.postviewEdge = consumerAdapter2;
        this.inputFormat = i5;
        this.outputFormats = arrayList;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StreamInputSpec)) {
            return false;
        }
        StreamInputSpec streamInputSpec = (StreamInputSpec) obj;
        // Edges compare by identity, while the format list compares element by element in order,
        // so the same formats in another order make two specs unequal.
        return this.edge == streamInputSpec.edge && this.postviewEdge == streamInputSpec.postviewEdge && this.inputFormat == streamInputSpec.inputFormat && this.outputFormats.equals(streamInputSpec.outputFormats);
    }

    public final int hashCode() {
        // Folds each part into an int using the multiplier 1000003, with overflow wrapping; a null
        // edge, postview edge or list throws NullPointerException.
        return this.outputFormats.hashCode() ^ ((((((this.edge.hashCode() ^ 1000003) * 1000003) ^ this.postviewEdge.hashCode()) * 1000003) ^ this.inputFormat) * 1000003);
    }

    public final String toString() {
        return "In{edge=" + this.edge + ", postviewEdge=" + this.postviewEdge + ", inputFormat=" + this.inputFormat + ", outputFormats=" + this.outputFormats + '}';
    }
}

/*
 * Base for a named vector path stored as an array of PathDataParser nodes, each with a command
 * char and a float values array. setPathData and the copy constructor both copy nodes rather than
 * sharing the caller's array. When the node layout matches, setPathData overwrites values in
 * place, so existing node objects stay valid.
 */
package unnamed;

public abstract class VectorPathBase extends PathNodeBase {
    public int changingConfigurations;
    public PathDataParser[] pathData;
    public String pathName;

    public VectorPathBase() {
        this.pathData = null;
        this.changingConfigurations = 0;
    }

    /**
     * Returns the internal array itself, so in-place updates from setPathData are visible through
     * it.
     */
    public PathDataParser[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    /**
     * The argument must be non-null. When both arrays exist with equal length and every node pair
     * matches in command and value count, the values are copied into the existing nodes. Otherwise
     * each node is rebuilt through the copy constructor. For example, [M(2), L(2)] onto [M(2),
     * L(2)] reuses the nodes, while [M(2), C(6)] replaces the whole array.
     */
    public void setPathData(PathDataParser[] pathDataParserArr) {
        PathDataParser[] pathDataParserArr2 = this.pathData;
        boolean z = false;
        if (pathDataParserArr2 != null && pathDataParserArr != null && pathDataParserArr2.length == pathDataParserArr.length) {
            int i = 0;
            while (true) {
                if (i >= pathDataParserArr2.length) {
                    z = true;
                    break;
                }
                PathDataParser pathDataParser = pathDataParserArr2[i];
                char c = pathDataParser.command;
                PathDataParser pathDataParser2 = pathDataParserArr[i];
                if (c != pathDataParser2.command || pathDataParser.values.length != pathDataParser2.values.length) {
                    break;
                } else {
                    i++;
                }
            }
            // Same node layout: copy the values in place instead of replacing the nodes.
            if (z) {
                for (int i2 = 0; i2 < pathDataParserArr.length; i2++) {
                    pathDataParserArr2[i2].command = pathDataParserArr[i2].command;
                    int i3 = 0;
                    while (true) {
                        float[] fArr = pathDataParserArr[i2].values;
                        if (i3 >= fArr.length) {
                            break;
                        }
                        pathDataParserArr2[i2].values[i3] = fArr[i3];
                        i3++;
                    }
                }
                return;
            }
        }
        PathDataParser[] copiedNodes = new PathDataParser[pathDataParserArr.length];
        for (int i4 = 0; i4 < pathDataParserArr.length; i4++) {
            copiedNodes[i4] = new PathDataParser(pathDataParserArr[i4]);
        }
        this.pathData = copiedNodes;
    }

    /**
     * The source's pathData must be non-null. Each node is copied so the two paths never share
     * node objects.
     */
    public VectorPathBase(VectorPathBase vectorPathBase) {
        this.pathData = null;
        this.changingConfigurations = 0;
        this.pathName = vectorPathBase.pathName;
        PathDataParser[] sourceNodes = vectorPathBase.pathData;
        PathDataParser[] copiedNodes = new PathDataParser[sourceNodes.length];
        for (int i = 0; i < sourceNodes.length; i++) {
            copiedNodes[i] = new PathDataParser(sourceNodes[i]);
        }
        this.pathData = copiedNodes;
    }
}

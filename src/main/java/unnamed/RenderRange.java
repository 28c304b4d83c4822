/*
 * Mutable holder for a page number, a grid size and the two corner points that bound an area of
 * the grid.
 */
package unnamed;

public final class RenderRange {

    public int page;
    public GridPoint gridSize;
    public GridPoint leftTop;
    public GridPoint rightBottom;

    @Override
    public final String toString() {
        return "RenderRange{page=" + this.page + ", gridSize=" + this.gridSize + ", leftTop=" + this.leftTop + ", rightBottom=" + this.rightBottom + "}";
    }
}

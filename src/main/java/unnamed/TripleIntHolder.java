/*
 * Mutable holder for three int values, each starting at zero.
 */
package unnamed;

public final class TripleIntHolder {
    public int valueA;
    public int valueB;
    public int valueC;

}

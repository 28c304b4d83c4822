package unnamed;

public interface ValueTransform {

    /**
     * Reads one value from the given reader; each caller supplies f.
     */
    Object transform(ee2 jsonReader, float f);

}

/*
 * Turns a value read from a JsonReader, given a float argument, into an object.
 */
package unnamed;

public interface ValueTransform {

    Object transform(JsonReader jsonReader, float f);

}

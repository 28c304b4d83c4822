/*
 * Holds one ResourceSource reference, set at construction and never reassigned.
 */
package unnamed;

public final class ResourceHolder {
    public final ResourceSource resource;

    public ResourceHolder(ResourceSource resource) {
        this.resource = resource;
    }
}

/*
 * Wraps one image URL as a value object whose equality, hashing and text form depend only on that
 * URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselItem {
    public final String imageUrl;

    public CarouselItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselItem)) {
            return false;
        }
        CarouselItem carouselItem = (CarouselItem) other;
        // Null-safe comparison, so two items that both have a null URL are equal.
        if (!Intrinsics.areEqual(this.imageUrl, carouselItem.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.imageUrl;
        // Works out to the URL hash times 29791 (31 cubed), and a null URL gives 0.
        return ((((((str == null ? 0 : str.hashCode()) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public final String toString() {
        return "CarouselItem(imageUrl=" + this.imageUrl + ", imageDrawable=null, caption=null, headers=null)";
    }
}

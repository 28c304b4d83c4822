// Stand-in for WhyNotImageCarousel (org.imaginativeworld.whynotimagecarousel; not served by Maven Central).
package org.imaginativeworld.whynotimagecarousel.model;

public class CarouselItem {
    private final String imageUrl;
    private final String caption;

    public CarouselItem(String imageUrl) {
        this(imageUrl, null);
    }

    public CarouselItem(String imageUrl, String caption) {
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

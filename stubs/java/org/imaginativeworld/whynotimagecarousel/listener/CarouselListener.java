// Stand-in for WhyNotImageCarousel (org.imaginativeworld.whynotimagecarousel; not served by Maven Central).
package org.imaginativeworld.whynotimagecarousel.listener;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

public interface CarouselListener {
    default void onPositionChanged(int position, float carouselItemPositionOffset) {
    }

    default void onClick(int position, CarouselItem carouselItem) {
    }

    default void onLongClick(int position, CarouselItem carouselItem) {
    }
}

/*
 * Click handler for carousel arrows: direction 0 moves the carousel forward one virtual position,
 * and any other value moves it back one.
 */
package unnamed;

import android.view.View;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class CarouselArrowListener implements View.OnClickListener {
    public final int direction;
    public final ImageCarousel carousel;

    public CarouselArrowListener(ImageCarousel carousel, int direction) {
        this.direction = direction;
        this.carousel = carousel;
    }


    @Override
    public final void onClick(final android.view.View view) {
        // Each click shifts the virtual position by exactly one; no bounds are checked here.
        switch(this.direction) {
            case 0: {
                CarouselCompanion companion = ImageCarousel.Companion;
                ImageCarousel carousel = this.carousel;
                carousel.setCurrentVirtualPosition(carousel.getCurrentVirtualPosition() + 1);
                break;
            }
            default: {
                CarouselCompanion companion = ImageCarousel.Companion;
                ImageCarousel carousel = this.carousel;
                carousel.setCurrentVirtualPosition(carousel.getCurrentVirtualPosition() - 1);
                break;
            }
        }
    }
}

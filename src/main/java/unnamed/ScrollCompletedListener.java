package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Called by ImageViewPager when a page scroll has finished (VidImageItemWidget hands over its
 * ViewFactorySupplier, mode 0).
 */
public interface ScrollCompletedListener extends Function0 {
}

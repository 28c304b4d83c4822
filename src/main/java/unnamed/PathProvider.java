/*
 * Lottie content element that can also supply an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/**
 * PathProvider
 * 路径提供者。
 */
public interface PathProvider extends Content {

    Path getPath();
}

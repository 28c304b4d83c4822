package unnamed;

import android.graphics.Path;

/**
 * PathProvider
 * 路径提供者。
 */
public interface PathProvider extends ContentModel {

    /**
     * Returns the path of this content model.
     */
    Path getPath();
}

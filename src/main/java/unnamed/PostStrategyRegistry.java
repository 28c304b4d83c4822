package unnamed;

import com.valrera.petpal.core.entity.square.PostContentType;

import java.util.LinkedHashMap;

public final class PostStrategyRegistry {
    /**
     * Strategies are keyed by PostContentType.
     */
    public final LinkedHashMap strategies = new LinkedHashMap();

    /** Registers the page strategy used for posts of the given content type. */
    public final void register(PostContentType type, VideoPageStrategy strategy) {
        strategies.put(type, strategy);
    }

    public final VideoPageStrategy getStrategy(PostContentType postContentType) {
        VideoPageStrategy videoPageStrategy = (VideoPageStrategy) this.strategies.get(postContentType);
        if (videoPageStrategy != null) {
            return videoPageStrategy;
        }
        // Fall back to the VIDEO strategy when the type has none registered.
        VideoPageStrategy videoPageStrategy2 = (VideoPageStrategy) this.strategies.get(PostContentType.VIDEO);
        if (videoPageStrategy2 != null) {
            return videoPageStrategy2;
        }
        // Returns null after reporting when neither the type nor VIDEO is registered, so callers
        // must handle null.
        Logger.reportInvalidResume("Default strategy (VIDEO) is not registered");
        return null;
    }
}

package unnamed;

/**
 * Companion of FirstLevelViewHolder. Its factory (inflate the row binding, build the holder) was inlined into
 * ThreeListAdapter.onCreateViewHolder, which only null-checks the companion.
 */
public final class FirstLevelViewHolderCompanion {
}

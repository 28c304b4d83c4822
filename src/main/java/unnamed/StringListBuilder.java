package unnamed;

import java.util.ArrayList;

/**
 * A list of strings filled with add() and then handed out by CoroutineScopeFactory.build.
 */
public final class StringListBuilder extends ArrayList<String> {
}

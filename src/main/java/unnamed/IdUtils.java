package unnamed;

import java.util.UUID;

/** New ids: random UUID text. */
public final class IdUtils {

    private IdUtils() {
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}

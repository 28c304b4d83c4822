/*
 * Captures the nested type Map<String, Map<String, String>> so Gson can rebuild it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, Map<String, String>>> {
}

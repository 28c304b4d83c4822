/*
 * Its superclass carries List<? extends String>, so Gson can read that type from the subclass.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}

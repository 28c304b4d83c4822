/*
 * Subclasses Gson's TypeToken so the generic type List<? extends String> is kept at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken2 extends TypeToken<List<? extends String>> {}

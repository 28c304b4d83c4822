/*
 * Builds one RequestConfig when constructed and keeps it in a public final field. The surface
 * list, options, callbacks and tags are all created fresh here, and the config gets new list and
 * tag-map instances rather than these local builders.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DefaultConfigHolder {
   public final RequestConfig config;

   public DefaultConfigHolder() {
      HashSet surfaceSet = new HashSet<>();
      MutableOptions options = MutableOptions.create();
      ArrayList callbacks = new ArrayList<>();
      Tags tags = MutableTags.create();
      Object defaultOption = RequestConfig.DEFAULT_OPTION;
      // The HashSet was just created empty, so the surface list passed on is an empty ArrayList.
      ArrayList surfaces = new ArrayList<>(surfaceSet);
      FrozenOptions frozenOptions = FrozenOptions.from(options);
      ArrayList callbacksCopy = new ArrayList<>(callbacks);
      Tags emptyTags = Tags.EMPTY;
      // copy the tags into a fresh map so the config keeps its own snapshot
      ArrayMap tagMap = new ArrayMap<>();
      ArrayMap sourceMap = tags.values;
      for (String key : (Set<String>) sourceMap.keySet()) {
         tagMap.put(key, sourceMap.get(key));
      }
      Tags tagsCopy = new Tags(tagMap);
      this.config = new RequestConfig(surfaces, frozenOptions, -1, false, callbacksCopy, false, tagsCopy, null);
   }
}

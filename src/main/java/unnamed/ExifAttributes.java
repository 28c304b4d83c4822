package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** EXIF tags to be written for a captured image, kept as name -> value in tags' first map. */
public class ExifAttributes {
    public final ArrayList<Map<String, String>> tags = new ArrayList<>();

    public void setAttribute(String name, String value, ArrayList<Map<String, String>> target) {
        if (target.isEmpty()) {
            target.add(new HashMap<>());
        }
        target.get(0).put(name, value);
    }
}

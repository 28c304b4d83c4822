package unnamed;

import java.util.Map;

/** The view model providers keyed by view model class, stored by class name; as ClassKeyMap. */
public final class ViewModelKeyMap<V> extends ClassKeyMap<V> {

    public ViewModelKeyMap(Map<String, V> byName) {
        super(byName);
    }
}

/*
 * Final subclass that only passes the host fragment and name to TabFragmentBase.
 */
package unnamed;

public final class TabFragmentAdapter extends TabFragmentBase {
    public TabFragmentAdapter(androidx.fragment.app.Fragment host, String name) {
        super(host, name);
    }
}

/*
 * Read-only contract for a chat list: two lists and two counts.
 */
package unnamed;

import java.util.List;

public interface ChatListSource {
    List getHistory();
    List getItems();
    int getCount();
    int getTotalCount();
}

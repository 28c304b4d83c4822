/*
 * Single-method callback that takes a string and a ListNode.
 */
package unnamed;

public interface ParseCallback {
    void parse(String str, ListNode listNode);
}

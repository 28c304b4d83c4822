/*
 * Builds trees in which each node keeps its children in an intrusive doubly linked list through
 * head, tail, prev and next. addChild detaches the child first, so a node belongs to at most one
 * parent's list, and children are appended at the tail. Subclasses supply visit and may override
 * getName and the parent accessors.
 */
package unnamed;

public abstract class ListNode {
  public ListNode parent = null;
  public ListNode head = null;
  public ListNode tail = null;
  public ListNode prev = null;
  public ListNode next = null;

  public abstract void visit(NodeVisitor visitor);

  public final void addChild(ListNode child) {
    // Unlinking first lets a child move to another parent, or to the end of its current parent's
    // list, without leaving stale links.
    child.unlink();
    child.setParent(this);
    if (this.tail != null) {
      ListNode last = this.tail;
      last.next = child;
      child.prev = last;
      this.tail = child;
    } else {
      this.head = child;
      this.tail = child;
    }

  }

  public ListNode getParent() {
    return this.parent;
  }

  public void setParent(ListNode parent) {
    this.parent = parent;
  }

  public String getName() {
    return "";
  }

  /**
   * Example: for an only child, prev and next are null, so the parent's head and tail both become
   * null.
   */
  public final void unlink() {
    if (this.prev != null) {
      this.prev.next = this.next;
    } else if (this.parent != null) {
      this.parent.head = this.next;
    }

    if (this.next != null) {
      this.next.prev = this.prev;
    } else if (this.parent != null) {
      this.parent.tail = this.prev;
    }

    // Cleared so the detached node holds no links into its old list.
    this.parent = null;
    this.prev = null;
    this.next = null;
  }

  @Override
  public final String toString() {
    // Example: a subclass Foo whose getName returns "x" prints "Foo{x}".
    return new StringBuilder(getClass().getSimpleName()).append("{").append(getName()).append("}").toString();
  }
}

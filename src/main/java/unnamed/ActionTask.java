/*
 * A single no-argument callback whose run() is called only for its side effects.
 */
package unnamed;

public interface ActionTask {
    /* 执行 */
    void run();
}

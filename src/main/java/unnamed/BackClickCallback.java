/*
 * UiEventListener subtype with one no-argument callback, on10BackClick.
 */
package unnamed;

public interface BackClickCallback extends UiEventListener {

    void on10BackClick();
}

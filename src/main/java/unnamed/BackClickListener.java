/*
 * Extends UiEventListener with one callback for handling a back click.
 */
package unnamed;

public interface BackClickListener extends UiEventListener {
    void on02BackClick();
}

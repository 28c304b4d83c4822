/*
 * Single-method callback that receives one event of type Event.
 */
package unnamed;

public interface EventHandler<Event> {
    void handle(Event event);
}

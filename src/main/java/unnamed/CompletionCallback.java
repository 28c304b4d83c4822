/*
 * Callback interface whose single method receives a LoadOutcome value.
 */
package unnamed;

public interface CompletionCallback {
  void onComplete(LoadOutcome loadResult);
}

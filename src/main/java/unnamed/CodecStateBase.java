/*
 * Abstract codec-state base that adds no members to AbstractDataHolder; subclasses carry the
 * state.
 */
package unnamed;

public abstract class CodecStateBase extends AbstractDataHolder {
}

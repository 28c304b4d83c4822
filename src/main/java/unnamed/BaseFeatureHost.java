/*
 * Empty abstract ViewModel subclass with no members of its own, for subclasses to extend.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

abstract public class BaseFeatureHost extends ViewModel {
}

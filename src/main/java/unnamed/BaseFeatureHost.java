package unnamed;

/**
 * Abstract and adds no members; everything comes from BaseViewModel.
 */
abstract public class BaseFeatureHost extends BaseViewModel {
}

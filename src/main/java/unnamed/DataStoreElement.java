/*
 * Acts as a coroutine context element that records which store an update is running on, with a
 * link to the element of the update that encloses it. updateData walks from this element up
 * through the parents and reports an illegal-state error when the given store is already among
 * them, which rejects nested updates of the same store. Key lookup, removal and merging are handed
 * to shared helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DataStoreElement implements CoroutineContextElement {

    public static final DataStoreElementCompanion Companion = new DataStoreElementCompanion();
    public final DataStoreElement parent;
    public final DataStore store;

    public DataStoreElement(DataStoreElement dataStoreElement, DataStore dataStore) {
        this.parent = dataStoreElement;
        this.store = dataStore;
    }

    // Fails when the given store is already being updated by this element or one of its parents.
    public final void updateData(DataStore store) {
        // This compares identity, so only the very same store instance counts as already being
        // updated.
        if (this.store == store) {
            ThrowingResultMapper.throwIllegalStateMessage("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
            return;
        }
        // The recursion climbs one level per call and ends at the outermost element, whose parent
        // is null.
        DataStoreElement dataStoreElement = this.parent;
        if (dataStoreElement != null) {
            dataStoreElement.updateData(store);
        }
    }

    @Override
    public OperatorChain minusKey(ContextKey key) {
        return AliPlayerHelper.getElementOrEmpty(this, key);
    }

    @Override
    public ContextKey getKey() {
        return ByteReader.KEY;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, to itself.
        return operation.invoke(initial, this);
    }

    @Override
    public OperatorChain plus(OperatorChain context) {
        return AliPlayerHelper.mergeContext(this, context);
    }

    @Override
    public CoroutineContextElement get(ContextKey key) {
        return AliPlayerHelper.getElementByKey(this, key);
    }
}

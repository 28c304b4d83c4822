/*
 * Holds coroutine context elements as an immutable linked chain in which each node carries one
 * element and the rest of the chain, and the innermost rest is a lone element. toHandle finds an
 * element by key, searching from this node inward. chainAfter rebuilds the chain without a key's
 * element. execute folds over the elements from the innermost outward, and chainBefore folds
 * another chain onto this one. Serialization goes through writeReplace to a SerializedContext
 * array, and readObject refuses direct deserialization.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedContext implements OperatorChain, Serializable {

    /**
     * This node's element; toHandle checks it before anything in rest.
     */
    public final CoroutineContextElement element;

    /**
     * The rest of the chain, null-checked in the constructor; at the end it is a single element,
     * which size and equals count as one item.
     */
    public final OperatorChain rest;

    public ChainedContext(CoroutineContextElement coroutineContextElement, OperatorChain operatorChain) {
        operatorChain.getClass();
        this.rest = operatorChain;
        this.element = coroutineContextElement;
    }

    /**
     * Builds an array sized by size(); execute passes every element to a CommentUserProvider given
     * that array and the IntHolder, and the holder's value must then equal size, or the check
     * fails.
     */
    private final Object writeReplace() {
        int size = size();
        OperatorChain[] operatorChainArr = new OperatorChain[size];
        IntHolder intHolder = new IntHolder();
        execute(Unit.INSTANCE, new CommentUserProvider(2, operatorChainArr, intHolder));
        if (intHolder.value != size) {
            ThrowingResultMapper.throwIllegalStateMessage("Check failed.");
            return null;
        }
        return new SerializedContext(operatorChainArr);
    }

    @Override // unnamed.OperatorChain
    public final OperatorChain chainAfter(ContextKey contextKey) {
        contextKey.getClass();
        CoroutineContextElement coroutineContextElement = this.element;
        CoroutineContextElement handle = coroutineContextElement.toHandle(contextKey);
        OperatorChain chain = this.rest;
        // If this node's element answers the key, removing it leaves just rest.
        if (handle != null) {
            return chain;
        }
        // Otherwise remove the key from rest: an unchanged rest returns this node itself, an empty
        // remainder leaves only this element, and anything else is wrapped again with this
        // element.
        OperatorChain operatorChainChainAfter = chain.chainAfter(contextKey);
        if (operatorChainChainAfter == chain) {
            return this;
        }
        if (operatorChainChainAfter != EmptyCoroutineContext.INSTANCE) {
            return new ChainedContext(coroutineContextElement, operatorChainChainAfter);
        }
        return coroutineContextElement;
    }

    @Override // unnamed.OperatorChain
    public final Object execute(Object obj, Function2 suspendFunction2) {
        // Rest is folded first and its result is combined with this node's element, so the
        // outermost element is applied last.
        return suspendFunction2.invoke(this.rest.execute(obj, suspendFunction2), this.element);
    }

    @Override // unnamed.OperatorChain
    public final OperatorChain chainBefore(OperatorChain rhs) {
        rhs.getClass();
        // Adding an empty context returns this chain unchanged; otherwise rhs folds its elements
        // onto this chain, which is the starting accumulator.
        return rhs == EmptyCoroutineContext.INSTANCE ? this : (OperatorChain) rhs.execute(this, new CallbackFactory(7));
    }

    @Override // unnamed.OperatorChain
    public final CoroutineContextElement toHandle(ContextKey contextKey) {
        contextKey.getClass();
        ChainedContext chainedContext = this;
        // Walks the chain in a loop instead of recursing, returning the first non-null handle,
        // outermost first; the trailing element answers the last lookup itself.
        while (true) {
            CoroutineContextElement handle = chainedContext.element.toHandle(contextKey);
            if (handle != null) {
                return handle;
            }
            OperatorChain chain = chainedContext.rest;
            if (!(chain instanceof ChainedContext)) {
                return chain.toHandle(contextKey);
            }
            chainedContext = (ChainedContext) chain;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Two chains are equal when their sizes match and each element of this chain is found, by
        // its own key, in the other chain, so element order does not matter.
        if (this != obj) {
            if (obj instanceof ChainedContext) {
                ChainedContext chainedContext = (ChainedContext) obj;
                if (chainedContext.size() == size()) {
                    ChainedContext chainedContext2 = this;
                    while (true) {
                        CoroutineContextElement coroutineContextElement = chainedContext2.element;
                        if (!Intrinsics.areEqual(chainedContext.toHandle(coroutineContextElement.getKey()), coroutineContextElement)) {
                            z = false;
                            break;
                        }
                        OperatorChain export = chainedContext2.rest;
                        // The trailing rest is an element, so it gets the same lookup and the loop
                        // ends.
                        if (!(export instanceof ChainedContext)) {
                            export.getClass();
                            CoroutineContextElement handle = chainedContext.toHandle(((CoroutineContextElement) export).getKey());
                            CoroutineContextElement original = (CoroutineContextElement) export;
                            z = Intrinsics.areEqual(handle, original);
                            break;
                        } else {
                            chainedContext2 = (ChainedContext) export;
                        }
                    }
                    if (z) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Recursing through rest adds up the hash of every element, so the sum does not depend on
        // order, in line with equals.
        return this.element.hashCode() + this.rest.hashCode();
    }

    public final int size() {
        ChainedContext chainedContext = this;
        // Starts at 2 for this node's element plus the trailing element and adds one for each
        // further node; a chain of two nodes ending in one element gives 3.
        int i = 2;
        while (true) {
            OperatorChain chain = chainedContext.rest;
            chainedContext = chain instanceof ChainedContext ? (ChainedContext) chain : null;
            if (chainedContext == null) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final String toString() {
        // Folds from an empty string with a CallbackFactory(0) callback and wraps the text in
        // square brackets.
        return "[" + (String) execute("", new CallbackFactory(0)) + "]";
    }

    /**
     * Direct deserialization always throws; instances are meant to come back through the proxy
     * written by writeReplace.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }
}

/*
 * Carries a call to AddressSearchFragment.collectSearchedCity across suspensions and reenters that
 * method with itself on resume.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment;
import kotlin.coroutines.Continuation;

public final class AddressSearchContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final AddressSearchFragment fragment;

    public AddressSearchContinuation(AddressSearchFragment addressSearchFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addressSearchFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value in result and sets the sign bit of label as a flag, leaving its
        // low bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectSearchedCity(this);
    }
}

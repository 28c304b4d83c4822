/*
 * Registers one talk strategy for each of three VocalizationTalkItemType values when the register
 * is built. Each type is paired with an IndexedLambda factory (10, 11, 12) in a Pair2 array.
 * EventMapFactory.toMap turns the pairs into a map, and each factory is invoked once. Its result
 * is passed to the inherited register method, so all three strategies exist as soon as the
 * constructor returns.
 */
package unnamed;

import com.valrera.petpal.core.domain.reigster.VocalizationTalkItemTypeRegister;
import com.valrera.petpal.core.domain.vocalization.IVocalizationTalkTypeStrategy;
import com.valrera.petpal.core.domain.vocalization.IVocalizationTalkViewTypeRegister;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class PetVocalizationTalkRegister extends VocalizationTalkItemTypeRegister implements IVocalizationTalkViewTypeRegister {

    public PetVocalizationTalkRegister() {
        super();
        Pair2[] pairs = new Pair2[3];

        VocalizationTalkItemType talkItemType = VocalizationTalkItemType.PET_TO_HUMAN;
        IndexedLambda factory1 = new IndexedLambda(10);
        pairs[0] = new Pair2(talkItemType, factory1);
        talkItemType = VocalizationTalkItemType.HUMAN_TO_PET;
        IndexedLambda factory2 = new IndexedLambda(11);
        pairs[1] = new Pair2(talkItemType, factory2);
        talkItemType = VocalizationTalkItemType.NETWORK_STATUS;
        IndexedLambda factory3 = new IndexedLambda(12);
        pairs[2] = new Pair2(talkItemType, factory3);

        // Each entry maps an item type to a factory that creates its strategy
        for (Map.Entry entry : EventMapFactory.toMap(pairs).entrySet()) {
            Object key = entry.getKey();
            Function0 function0 = (Function0) entry.getValue();
            // The factory's result is cast to IVocalizationTalkTypeStrategy, so a factory that
            // returns any other type makes the constructor throw ClassCastException.
            register((VocalizationTalkItemType) key, (IVocalizationTalkTypeStrategy) function0.invoke());
        }
    }
}

/*
 * A Kotlin one-argument function that tells its view holder which body area was chosen. The index
 * fixed at construction selects the area, so one class can serve several click targets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BodyPartClickHandler implements Function1 {

    public final int index;

    public final PetBodyViewHolder holder;

    public BodyPartClickHandler(PetBodyViewHolder petBodyViewHolder, int i) {
        this.index = i;
        this.holder = petBodyViewHolder;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Indexes 0 to 4 map to ORAL, EAR, EYE, SKIN and STOMACH. Any other value, including a
        // negative one, falls to EXCRETA; for example, index 7 dispatches "EXCRETA". The argument
        // obj is ignored, and Unit is returned as a Unit-returning Kotlin function requires.
        switch (this.index) {
            case 0:
                PetBodyViewHolder petBodyViewHolder = this.holder;
                petBodyViewHolder.dispatch("口腔", "ORAL");
                return Unit.INSTANCE;
            case 1:
                PetBodyViewHolder petBodyViewHolder2 = this.holder;
                petBodyViewHolder2.dispatch("耳道", "EAR");
                return Unit.INSTANCE;
            case 2:
                PetBodyViewHolder petBodyViewHolder3 = this.holder;
                petBodyViewHolder3.dispatch("眼睛", "EYE");
                return Unit.INSTANCE;
            case 3:
                PetBodyViewHolder petBodyViewHolder4 = this.holder;
                petBodyViewHolder4.dispatch("皮肤", "SKIN");
                return Unit.INSTANCE;
            case 4:
                PetBodyViewHolder petBodyViewHolder5 = this.holder;
                petBodyViewHolder5.dispatch("呕吐物", "STOMACH");
                return Unit.INSTANCE;
            default:
                PetBodyViewHolder petBodyViewHolder6 = this.holder;
                petBodyViewHolder6.dispatch("排泄物", "EXCRETA");
                return Unit.INSTANCE;
        }
    }
}

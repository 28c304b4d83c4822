/*
 * Supplies Gson with an ObjectConstructor whose construct call goes, by a fixed integer id, to one
 * of six static ConstructorConstructor helpers, each given the stored class name.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class ConstructorFactory implements ObjectConstructor {
    public final int dispatchId;
    public final String className;

    public ConstructorFactory(String str, int i) {
        this.dispatchId = i;
        this.className = str;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Ids 0 to 4 each pick their own helper, and every other id, negative ones included,
        // reaches the default branch; nothing checks the id at construction.
        switch (this.dispatchId) {
            case 0:
                return ConstructorConstructor.o(this.className);
            case 1:
                return ConstructorConstructor.n(this.className);
            case 2:
                return ConstructorConstructor.k(this.className);
            case 3:
                return ConstructorConstructor.q(this.className);
            case 4:
                return ConstructorConstructor.d(this.className);
            default:
                return ConstructorConstructor.u(this.className);
        }
    }
}

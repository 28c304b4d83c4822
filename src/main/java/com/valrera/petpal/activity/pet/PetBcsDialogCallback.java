/*
 * Zero-argument callback whose kind picks which dialog handler runs with the stored target; it
 * returns that handler's result.
 */
package com.valrera.petpal.activity.pet;

import kotlin.jvm.functions.Function0;

public final class PetBcsDialogCallback implements Function0 {
    public final int kind;
    public final Object target;

    public PetBcsDialogCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // The target is typed Object and cast per kind: kind 0 needs a CreatePetActivity and any
        // other kind a PetArchiveBcsController, otherwise a ClassCastException is thrown.
        switch (kind) {
            case 0:
                return CreatePetActivity$createPetBcsFragmentDialog$1.openPetBcsResultDialog((CreatePetActivity) target);
            default:
                return PetArchiveBcsController$showBcsDialog$1.runBcsDialogCallback((PetArchiveBcsController) target);
        }
    }
}

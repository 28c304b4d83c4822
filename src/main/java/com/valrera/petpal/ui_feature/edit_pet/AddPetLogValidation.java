package com.valrera.petpal.ui_feature.edit_pet;

import kotlin.Result.Failure;

/**
 * Reads the value AddPetLogUiViewModel.validateInputs_d1pmJ48() returns: "success", or a
 * kotlin.Result.Failure wrapping the reason.
 */
public final class AddPetLogValidation {
    private AddPetLogValidation() {
    }

    /** The wrapped Throwable when the value is a failure, else null. */
    public static Throwable failureOf(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}

package com.valrera.petpal.ui_feature.edit_pet

/**
 * The form check as a Result: success with "success" when a type with name and code is chosen,
 * otherwise the failure validateInputs_d1pmJ48() reports.
 */
fun AddPetLogUiViewModel.validateInputs(): Result<String> {
    val value = validateInputs_d1pmJ48()
    val error = AddPetLogValidation.failureOf(value)
    return if (error == null) Result.success(value as String) else Result.failure(error)
}

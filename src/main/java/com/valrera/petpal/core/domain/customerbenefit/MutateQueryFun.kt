package com.valrera.petpal.core.domain.customerbenefit

/**
 * Error callback the customer-benefit requests take last (callers pass `{ exception -> toast }`);
 * it is handed to tryCatchError as onError.
 */
typealias mutateQueryFun = ((Exception) -> Unit)?

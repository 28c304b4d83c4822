/*
 * Wraps a single orderStr value as the Alipay payment parameters.
 */
package com.valrera.petpal.core.entity.payment.model

data class AlipayPayParams(val orderStr: String)

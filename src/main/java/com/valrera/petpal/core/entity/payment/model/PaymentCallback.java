/*
 * Receives how a payment for an order ended: success with its result, failure with a message,
 * cancellation, or the payment app not installed.
 */
package com.valrera.petpal.core.entity.payment.model;

public interface PaymentCallback {
    void onPaymentSuccess(String orderId, PaymentResult result);

    void onPaymentFailed(String orderId, String errorMessage);

    void onPaymentCanceled(String orderId);

    void onPaymentAppNotInstalled(String orderId, String paymentType);
}

package com.calderio.qjcode.interfaces;

/**
 * Told which way the user chose to pay, and the amount.
 */
public interface IPaymentListener {
    void onPaymentClick(int paymentType, double actualAmount);
}

package com.elletec.networklayer.pojo.rtl;

/**
 * The payments API's answer to a linked purchase.
 */
public class PaymentResponse {
}

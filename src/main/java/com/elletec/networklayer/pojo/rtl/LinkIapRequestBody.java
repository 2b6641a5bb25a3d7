package com.elletec.networklayer.pojo.rtl;

/**
 * The body that links a store purchase to the signed-in account.
 */
public class LinkIapRequestBody {
}

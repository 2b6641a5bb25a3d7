package com.elletec.networklayer.pojo.rtl;

/**
 * The terms that the account service publishes, as the terms API returns them.
 */
public class GigyaTerms {
}

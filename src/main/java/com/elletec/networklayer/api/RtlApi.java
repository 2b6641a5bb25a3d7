package com.elletec.networklayer.api;

/**
 * The featured-items API. The network portal holds it; none of its requests is made here.
 */
public interface RtlApi {
}

package com.elletec.networklayer.api;

/**
 * The search API, bound for the component's clients; none of its requests is made here.
 */
public interface SearchApi {
}

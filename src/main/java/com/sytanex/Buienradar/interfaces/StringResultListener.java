package com.sytanex.Buienradar.interfaces;

/**
 *
 * Interface for performing callbacks related to StringRequest operations.
 */
public interface StringResultListener {

	/**
	 * The result of the string operation as string.
	 * @param requestType the request type
	 * @param response the string response
     */
	void onStringResult(int requestType, String response);

	/**
	 * String operation progress feedback.
	 * @param requestType the request type
	 * @param progress the progress
     */
	void onStringProgress(int requestType, int progress);
	
}

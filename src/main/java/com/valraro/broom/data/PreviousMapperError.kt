/*
 * Carries an earlier mapper failure's cause out to catchMapperFailures.
 */
package com.valraro.broom.data

class PreviousMapperError(val exception: Throwable) : Exception()

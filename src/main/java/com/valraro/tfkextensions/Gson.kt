/*
 * Adds a reified-type shortcut for deserializing JSON strings with Gson.
 */
package com.valraro.tfkextensions

import com.google.gson.Gson

inline fun <reified T> Gson.fromJson(json: String?): T = fromJson(json, T::class.java)

package com.valraro.tfkextensions.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Creates a view from the given [layoutId].
 */
inline fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View = LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

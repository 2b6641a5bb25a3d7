/*
 * Adds a Window extension, exposed to Java as TFKUtilKt, that toggles immersive fullscreen.
 * Enabling it hides the status and navigation bars with sticky immersive mode and keeps the screen
 * on. Disabling it restores visible system UI and clears keep-screen-on. Each call overwrites the
 * whole systemUiVisibility value, so any other flags set there are lost.
 */
@file:JvmName("TFKUtilKt")

package com.valraro.tfkplayer.common

import android.annotation.SuppressLint
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_VISIBLE
import android.view.Window
import android.view.WindowManager

@SuppressLint("InlinedApi") fun Window.setFullscreenEnabled(enabled: Boolean = true) {
    if (enabled) {
        decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or SYSTEM_UI_FLAG_HIDE_NAVIGATION or SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        decorView.systemUiVisibility = SYSTEM_UI_FLAG_VISIBLE
        clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

// Stand-in for the Bitmovin player SDK's SubtitleView, which no registry serves: a plain text view
// that the player's subtitle size is set on. It shows no cues.
package com.bitmovin.player

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SubtitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)

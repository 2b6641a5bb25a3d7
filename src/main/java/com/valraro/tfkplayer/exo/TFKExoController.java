/*
 * Adds nothing to TFKBaseController but a two-argument constructor passing a default style of 0.
 */
package com.valraro.tfkplayer.exo;

import android.content.Context;
import android.util.AttributeSet;

import com.valraro.tfkplayer.common.TFKBaseController;

public final class TFKExoController extends TFKBaseController {
    public TFKExoController(Context context, AttributeSet set) {
        super(context, set, 0);
    }
}

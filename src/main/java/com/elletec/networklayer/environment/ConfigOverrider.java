/*
 * A non-instantiable holder for a static hook that takes a Context and a Config; as written, the
 * hook leaves the config untouched.
 */
package com.elletec.networklayer.environment;

import android.content.Context;

import com.elletec.networklayer.pojo.rtl.Config;

public final class ConfigOverrider {

    private ConfigOverrider() {
        // Avoid instantiation
    }

    public static void overrideBackendConfig(Context context, Config config) {
    }
}

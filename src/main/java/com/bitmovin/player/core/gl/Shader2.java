/*
 * Compiles one GL shader of the given type from source text and keeps the resulting shader id for
 * linking into a program. Before compiling, the source may have mediump rewritten to highp by
 * forceHighp. The compile result is checked right after glCompileShader; on failure the shader is
 * deleted and construction does not complete.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

import unnamed.dga;
import unnamed.pib;

class Shader2 {
    private int shaderId;
    private int shaderType;

    public Shader2(int shaderType, String source) {
        this.shaderType = shaderType;
        String forceHighp = forceHighp(shaderType, source);
        int glCreateShader = GLES20.glCreateShader(shaderType);
        this.shaderId = glCreateShader;
        GLES20.glShaderSource(glCreateShader, forceHighp);
        GLES20.glCompileShader(this.shaderId);
        int[] iArr = new int[1];
        // The single queried value lands in iArr[0], and zero there is treated as a failed
        // compile.
        GLES20.glGetShaderiv(this.shaderId, 35713, iArr, 0);
        if (iArr[0] == 0) {
            GLES20.glDeleteShader(this.shaderId);
            pib.q(dga.r(this.shaderType, "Could not compile shader ", ": "), GLES20.glGetShaderInfoLog(this.shaderId));
            throw null;
        }
    }

    // Switches mediump to highp when the device supports high float precision for this shader type
    public static String forceHighp(int shaderType, String source) {
        int[] iArr = new int[2];
        int[] iArr2 = new int[1];
        // The range goes into the two-element array and the precision into the one-element array;
        // a zero in any of the three keeps the source unchanged.
        GLES20.glGetShaderPrecisionFormat(shaderType, 36338, iArr, 0, iArr2, 0);
        // replaceAll rewrites every occurrence, including mediump inside comments or longer
        // identifiers.
        return (iArr2[0] == 0 || iArr[0] == 0 || iArr[1] == 0) ? source : source.replaceAll("mediump", "highp");
    }

    public int getShaderId() {
        return this.shaderId;
    }
}

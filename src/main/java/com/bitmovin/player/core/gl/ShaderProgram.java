/*
 * Creates a GL program, attaches every given shader and links it. Construction completes only if
 * glCreateProgram returned a non-zero id and the queried link value is 1. After a failed link the
 * program is deleted first.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

import unnamed.pib;

class ShaderProgram {
    /**
     * Runs before the constructor body, so the zero check there sees the id from glCreateProgram.
     */
    private int programId = GLES20.glCreateProgram();

    public ShaderProgram(Shader2... shaders) {
        int i = this.programId;
        if (i == 0) {
            pib.k("failed creating program");
            throw null;
        }
        for (Shader2 shader2 : shaders) {
            GLES20.glAttachShader(i, shader2.getShaderId());
        }
        GLES20.glLinkProgram(this.programId);
        int[] iArr = new int[1];
        GLES20.glGetProgramiv(this.programId, 35714, iArr, 0);
        if (iArr[0] == 1) {
            return;
        }
        GLES20.glDeleteProgram(this.programId);
        pib.k("failed creating program");
        throw null;
    }

    public int getProgramId() {
        return this.programId;
    }
}

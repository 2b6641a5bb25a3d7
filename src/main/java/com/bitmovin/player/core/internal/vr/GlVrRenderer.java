/*
 * Combines the VR renderer API with an OpenGL surface renderer, and adds a player and a render
 * listener that can both be read and set, plus a release method.
 */
package com.bitmovin.player.core.internal.vr;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.vr.VrRenderer;

public interface GlVrRenderer extends VrRenderer, GLSurfaceView.Renderer {
   Player getPlayer();

   RenderListener getRenderListener();

   void release();

   void setPlayer(Player player);

   void setRenderListener(RenderListener renderListener);

   /**
    * Receives the SurfaceTexture once the surface is created. The renderer holds one through its
    * render-listener getter and setter.
    */
   public static interface RenderListener {
      void onSurfaceCreated(SurfaceTexture surfaceTexture);
   }
}

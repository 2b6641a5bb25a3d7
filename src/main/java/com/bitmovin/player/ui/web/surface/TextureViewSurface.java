/*
 * Adapts an Android TextureView to PlayerSurface by handing the view to a Player as its video
 * output. setPlayer moves the view from the previous player whenever it receives a different one.
 */
package com.bitmovin.player.ui.web.surface;

import android.view.TextureView;
import android.view.View;

import com.bitmovin.player.api.Player;

import unnamed.ObjectsUtil;

public final class TextureViewSurface implements PlayerSurface {

    private final TextureView textureView;

    private Player player;

    public TextureViewSurface(TextureView textureView) {
        textureView.getClass();
        this.textureView = textureView;
    }

    @Override
    public Player getPlayer() {
        return this.player;
    }

    @Override
    public View getView() {
        return this.textureView;
    }

    /**
     * Always false, so SurfaceContainer.updateSurface replaces this surface only when a GL surface
     * is requested.
     */
    @Override
    public boolean getIsAttached() {
        return false;
    }

    @Override
    public void setPlayer(Player player) {
        // Passing the same player again is a no-op. Otherwise the old player's texture view is
        // cleared before the new player takes it, and passing null simply detaches.
        if (ObjectsUtil.areEqual(this.player, player)) {
            return;
        }
        Player player2 = this.player;
        if (player2 != null) {
            player2.setTextureView(null);
        }
        if (player != null) {
            player.setTextureView(this.textureView);
        }
        this.player = player;
    }

    @Override
    public void onDestroy() {
        PlayerSurface.DefaultImpls.onDestroy(this);
    }

    @Override
    public void onPause() {
        PlayerSurface.DefaultImpls.onPause(this);
    }

    @Override
    public void onResume() {
        PlayerSurface.DefaultImpls.onResume(this);
    }

    @Override
    public void onStart() {
        PlayerSurface.DefaultImpls.onStart(this);
    }

    @Override
    public void onStop() {
        PlayerSurface.DefaultImpls.onStop(this);
    }
}

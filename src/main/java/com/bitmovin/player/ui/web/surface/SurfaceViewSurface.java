/*
 * Adapts an Android SurfaceView to PlayerSurface. The view's SurfaceHolder is handed to a Player
 * as its video output, and every surface change is reported to a listener. setPlayer moves the
 * holder from the previous player to the new one, and lifecycle calls go to the interface's
 * default handlers.
 */
package com.bitmovin.player.ui.web.surface;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.bitmovin.player.api.Player;

import unnamed.Function1;
import unnamed.ObjectsUtil;

public final class SurfaceViewSurface implements PlayerSurface {

    private final SurfaceView surfaceView;

    /**
     * Receives the SurfaceView itself on each surfaceChanged callback.
     */
    private final Function1 surfaceListener;

    private boolean attached;
    private Player player;

    public SurfaceViewSurface(SurfaceView surfaceView, Function1 surfaceListener) {
        surfaceView.getClass();
        surfaceListener.getClass();
        this.surfaceView = surfaceView;
        this.surfaceListener = surfaceListener;
        // Color 0 gives the view a transparent background.
        getView().setBackgroundColor(0);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                holder.getClass();
                SurfaceViewSurface.this.surfaceListener.invoke(SurfaceViewSurface.this.surfaceView);
            }

            // Only null-checks the holder; nothing else here reacts to creation or destruction.
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                holder.getClass();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                holder.getClass();
            }
        });
    }

    @Override
    public Player getPlayer() {
        return this.player;
    }

    @Override
    public View getView() {
        return this.surfaceView;
    }

    @Override
    public boolean getIsAttached() {
        return this.attached;
    }

    @Override
    public void setPlayer(Player player) {
        // Passing the same player again is a no-op, so the holder is not detached and reattached.
        if (ObjectsUtil.areEqual(this.player, player)) {
            return;
        }
        Player player2 = this.player;
        if (player2 != null) {
            // Clears the previous player's surface before the new player is attached, so this
            // holder is never set on two players at once. The cast selects the SurfaceHolder
            // overload of setSurface for the null argument.
            player2.setSurface((SurfaceHolder) null);
        }
        if (player != null) {
            player.setSurface(this.surfaceView.getHolder());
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

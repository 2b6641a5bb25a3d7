/*
 * Wraps one swappable video surface inside a transparent RelativeLayout and presents the pair as a
 * single PlayerSurface. The container view stays fixed, while the inner surface can be a GL,
 * SurfaceView or TextureView surface built through ViewFactory. The player, the attached flag and
 * lifecycle calls are forwarded to whichever surface is current. updateSurface swaps the inner
 * surface and carries the current player over to the replacement.
 */
package com.bitmovin.player.ui.web.surface;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.ui.SurfaceType;
import com.bitmovin.player.ui.web.assets.ViewFactory;

import unnamed.Assertions;
import unnamed.Function1;
import unnamed.ObjectsUtil;

public final class SurfaceContainer implements PlayerSurface {

    private final SurfaceType surfaceType;

    private final ViewFactory viewFactory;

    private final Function1 surfaceListener;
    private final RelativeLayout container;
    /**
     * Never null after construction. Every delegating method reads it, and replaceSurface is the
     * only place that changes it.
     */
    private PlayerSurface currentSurface;

    public SurfaceContainer(Context context, boolean useGlSurface, SurfaceType surfaceType, ViewFactory viewFactory, Function1 surfaceListener) {
        context.getClass();
        surfaceType.getClass();
        viewFactory.getClass();
        surfaceListener.getClass();
        this.surfaceType = surfaceType;
        this.viewFactory = viewFactory;
        this.surfaceListener = surfaceListener;
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // Color 0 is fully transparent, so only the inner surface's content shows.
        relativeLayout.setBackgroundColor(0);
        // container must be assigned before createSurface runs, because createSurface reads its
        // context from container.
        this.container = relativeLayout;
        PlayerSurface playerSurface = createSurface(useGlSurface);
        relativeLayout.addView(playerSurface.getView());
        this.currentSurface = playerSurface;
    }

    /**
     * useGlSurface takes precedence over surfaceType. Otherwise SurfaceView and TextureView map to
     * their own surface classes, and any other type reaches Assertions.unreachable().
     */
    private final PlayerSurface createSurface(boolean useGlSurface) {
        if (useGlSurface) {
            ViewFactory viewFactory = this.viewFactory;
            Context context = this.container.getContext();
            context.getClass();
            return viewFactory.createGlSurface(context);
        }
        SurfaceType surfaceType = this.surfaceType;
        if (surfaceType == SurfaceType.SurfaceView) {
            ViewFactory viewFactory2 = this.viewFactory;
            Context context2 = this.container.getContext();
            context2.getClass();
            return viewFactory2.createSurfaceView(context2, this.surfaceListener);
        }
        if (surfaceType == SurfaceType.TextureView) {
            ViewFactory viewFactory3 = this.viewFactory;
            Context context3 = this.container.getContext();
            context3.getClass();
            return viewFactory3.createTextureSurface(context3);
        }
        Assertions.unreachable();
        return null;
    }

    private final void replaceSurface(PlayerSurface playerSurface) {
        if (ObjectsUtil.areEqual(this.currentSurface, playerSurface)) {
            return;
        }
        // The old surface is destroyed and its view removed before the new view is added, so the
        // container holds one surface view at a time.
        this.currentSurface.onDestroy();
        this.container.removeView(this.currentSurface.getView());
        // getPlayer still reads the old surface here because currentSurface is reassigned last.
        // Assigning it earlier would hand the new surface its own player instead of the old one.
        playerSurface.setPlayer(getPlayer());
        this.container.addView(playerSurface.getView());
        this.currentSurface = playerSurface;
    }

    @Override
    public Player getPlayer() {
        return this.currentSurface.getPlayer();
    }

    @Override
    public View getView() {
        // Returns the fixed container rather than the inner surface view, so callers keep one
        // stable view across surface swaps.
        return this.container;
    }

    @Override
    public boolean getIsAttached() {
        return this.currentSurface.getIsAttached();
    }

    @Override
    public void onDestroy() {
        this.currentSurface.onDestroy();
    }

    @Override
    public void onPause() {
        this.currentSurface.onPause();
    }

    @Override
    public void onResume() {
        this.currentSurface.onResume();
    }

    @Override
    public void onStart() {
        this.currentSurface.onStart();
    }

    @Override
    public void onStop() {
        this.currentSurface.onStop();
    }

    @Override
    public void setPlayer(Player player) {
        this.currentSurface.setPlayer(player);
    }

    /**
     * Returns early when the current surface's attached flag already equals useGlSurface. Example:
     * a TextureViewSurface always reports false, so updateSurface(false) does nothing, while
     * updateSurface(true) builds a GL surface and swaps it in.
     */
    public void updateSurface(boolean useGlSurface) {
        if (this.currentSurface.getIsAttached() == useGlSurface) {
            return;
        }
        replaceSurface(createSurface(useGlSurface));
    }
}

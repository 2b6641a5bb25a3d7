/*
 * Builds the views, handlers, controllers and surfaces that the web player UI needs. Surface
 * creation runs in two steps: createSurfaceContainer hands this factory to SurfaceContainer, which
 * then calls back into createGlSurface, createSurfaceView or createTextureSurface to build the
 * inner surface. Many methods null-check reference arguments via getClass(), so a null argument
 * throws NullPointerException before anything is constructed.
 */
package com.bitmovin.player.ui.web.assets;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;

import com.bitmovin.media3.ui.AspectRatioFrameLayout;
import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.ui.SurfaceType;
import com.bitmovin.player.base.internal.util.BitmovinCoroutineScope;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.internal.vr.GlVrRendererKt;
import com.bitmovin.player.ui.web.R;
import com.bitmovin.player.ui.web.controls.Api34Helper;
import com.bitmovin.player.ui.web.controls.ControlsVisibilityHandler;
import com.bitmovin.player.ui.web.controls.WebUiController;
import com.bitmovin.player.ui.web.gl.GlSurface;
import com.bitmovin.player.ui.web.surface.PlayerSurface;
import com.bitmovin.player.ui.web.surface.SurfaceContainer;
import com.bitmovin.player.ui.web.surface.SurfaceViewSurface;
import com.bitmovin.player.ui.web.surface.TextureViewSurface;

import java.util.Objects;

import unnamed.Function1;
import unnamed.PlayerViewAction;
import unnamed.SuspendFunction2;
import unnamed.Unit;

public final class ViewFactory {

    /**
     * Null-checks only childView, so a null playerView fails at the addView call instead. Returns
     * Unit.INSTANCE as a result that carries no value.
     */
    public static Unit addToPlayer(PlayerView playerView, View childView) {
        childView.getClass();
        playerView.addView(childView);
        return Unit.INSTANCE;
    }

    public static Unit removeFromPlayer(PlayerView playerView, View childView) {
        childView.getClass();
        playerView.removeView(childView);
        return Unit.INSTANCE;
    }

    /**
     * eventEmitter alone is not null-checked, so it may reach the handler as null.
     */
    public final ControlsVisibilityHandler createController(BitmovinCoroutineScope bitmovinCoroutineScope, EventEmitter eventEmitter, SuspendFunction2 suspendFunction2) {
        bitmovinCoroutineScope.getClass();
        suspendFunction2.getClass();
        return new ControlsVisibilityHandler(bitmovinCoroutineScope, eventEmitter, suspendFunction2, false, false, 24, null);
    }

    public final WebUiController createPlayerViewController(PlayerView playerView, InternalEventEmitter internalEventEmitter, BitmovinCoroutineScope bitmovinCoroutineScope, Handler handler, boolean enabled) {
        playerView.getClass();
        internalEventEmitter.getClass();
        bitmovinCoroutineScope.getClass();
        handler.getClass();
        // Objects.requireNonNull throws if the view has no context. The two PlayerViewAction
        // objects both wrap playerView and differ only in their second argument.
        return new WebUiController(Objects.requireNonNull(playerView.getContext()), playerView, internalEventEmitter, bitmovinCoroutineScope, new PlayerViewAction(playerView, 3), new PlayerViewAction(playerView, 4), handler, enabled);
    }

    /**
     * Returns a helper only when the build SDK level is exactly 34 and null for every other level,
     * so callers must handle a null result.
     */
    public final Api34Helper createHelper() {
        if (EnvironmentUtil.getBuildSdkInt() == 34) {
            return new Api34Helper();
        }
        return null;
    }

    /**
     * The handler is bound to the main looper, so anything posted through it runs on the UI
     * thread.
     */
    public final Handler createHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public final WebView createWebView(Context context) {
        context.getClass();
        return new WebView(context);
    }

    public final PlayerSurface createGlSurface(Context context) {
        context.getClass();
        // Pairs a new GLSurfaceView with the default GL renderer from GlVrRendererKt.
        return new GlSurface(new GLSurfaceView(context), GlVrRendererKt.createDefaultGlRenderer());
    }

    /**
     * surfaceListener is passed to SurfaceViewSurface, which calls it on every surface change.
     */
    public final PlayerSurface createSurfaceView(Context context, Function1 surfaceListener) {
        context.getClass();
        surfaceListener.getClass();
        return new SurfaceViewSurface(new SurfaceView(context), surfaceListener);
    }

    public final PlayerSurface createTextureSurface(Context context) {
        context.getClass();
        return new TextureViewSurface(new TextureView(context));
    }

    public final AspectRatioFrameLayout getContentFrame(PlayerView playerView) {
        playerView.getClass();
        // findViewById returns null if the layout has no bmp_content_frame, and getClass then
        // throws NullPointerException. The cast throws ClassCastException if the found view is of
        // another type.
        View viewFindViewById = playerView.findViewById(R.id.bmp_content_frame);
        viewFindViewById.getClass();
        return (AspectRatioFrameLayout) viewFindViewById;
    }

    /**
     * Passes this factory into the container, so the container builds its inner surfaces through
     * the same factory.
     */
    public final SurfaceContainer createSurfaceContainer(Context context, boolean useGlSurface, SurfaceType surfaceType, Function1 surfaceListener) {
        context.getClass();
        surfaceType.getClass();
        surfaceListener.getClass();
        return new SurfaceContainer(context, useGlSurface, surfaceType, this, surfaceListener);
    }
}

/*
 * Reports a player's lifecycle, video format, errors, seeks and ads to a video analytics session
 * from the com.conviva.api library. A single static Client is built from the first Config and
 * reused by every later instance, while each instance opens its own session and PlayerStateManager
 * in the constructor. Player callbacks map to player states (load to buffering, play, pause, end
 * to stopped), and onStop tears the session down. Every report is skipped once sessionId equals
 * NO_SESSION_KEY, and any library exception is passed to this class's listeners as a warning
 * instead of being thrown.
 */
package com.valraro.tfplayer.conviva;

import android.content.Context;
import android.graphics.Point;

import com.conviva.api.AndroidSystemInterfaceFactory;
import com.conviva.api.Client;
import com.conviva.api.ClientSettings;
import com.conviva.api.ContentMetadata;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemFactory;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.PlayerStateManager;
import com.conviva.api.system.SystemInterface;
import com.google.android.exoplayer2.Format;
import com.valraro.tfplayer.common.TFPlayer;
import com.valraro.tfplayer.exo.TFExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TFConvivaListener implements TFPlayer.Listener, TFExoPlayer.ExoListener {

    public interface Listener {
        void onWarning(ConvivaException error);
    }

    public static class ListenerAdapter implements Listener {
        @Override
        public void onWarning(ConvivaException error) { }
    }

    /**
     * Immutable settings built through Builder; only customerKey and metadata are required.
     */
    public static class Config {

        /**
         * Sentinel telling the constructor to choose a heartbeat from the verbose flag.
         */
        public final static int DEFAULT_HEARTBEAT_INTERVAL = -1;

        public final String customerKey;
        public final ContentMetadata metadata;
        public final String gatewayUrl;
        public final int heartbeatInterval;
        public final boolean verbose;
        public final String playerType;
        public final String playerVersion;

        private Config(
                String customerKey,
                ContentMetadata metadata,
                String gatewayUrl,
                int heartbeatInterval,
                boolean verbose,
                String playerType,
                String playerVersion
        ) {
            this.customerKey = customerKey;
            this.metadata = metadata;
            this.gatewayUrl = gatewayUrl;
            this.heartbeatInterval = heartbeatInterval;
            this.verbose = verbose;
            this.playerType = playerType;
            this.playerVersion = playerVersion;
        }

        public static class Builder {

            private final String customerKey;
            private final ContentMetadata metadata;
            /**
             * Left null unless set, which makes the constructor pick a gateway from the verbose
             * flag.
             */
            private String gatewayUrl;
            private int heartbeatInterval = DEFAULT_HEARTBEAT_INTERVAL;
            private boolean verbose;
            private String playerType = "TFPlayer";
            private String playerVersion = "2.10.5";

            public Builder(String customerKey, ContentMetadata metadata) {
                this.customerKey = customerKey;
                this.metadata = metadata;
            }

            public Builder setGatewayUrl(String gatewayUrl) {
                this.gatewayUrl = gatewayUrl;
                return this;
            }

            public Builder setHeartbeatInterval(int heartbeatInterval) {
                this.heartbeatInterval = heartbeatInterval;
                return this;
            }

            public Builder setVerbose(boolean verbose) {
                this.verbose = verbose;
                return this;
            }

            public Builder setPlayerType(String playerType) {
                this.playerType = playerType;
                return this;
            }

            public Builder setPlayerVersion(String playerVersion) {
                this.playerVersion = playerVersion;
                return this;
            }

            public Config build() {
                return new Config(
                        customerKey,
                        metadata,
                        gatewayUrl,
                        heartbeatInterval,
                        verbose,
                        playerType,
                        playerVersion
                );
            }

        }

    }

    /**
     * Created by the first constructor call only, so later instances share it and their Config
     * values other than metadata, playerType and playerVersion have no effect.
     */
    private static Client sharedClient;

    private final List<Listener> listeners = new ArrayList<>();

    private final TFPlayer player;

    private final PlayerStateManager playerStateManager;

    /**
     * Set to NO_SESSION_KEY by onStop, which turns every later report into a no-op.
     */
    private int sessionId;

    public TFConvivaListener(Context context, Config config, TFPlayer player) throws ConvivaException {
        this.player = player;
        if (sharedClient == null) {
            SystemInterface systemInterface =
                    AndroidSystemInterfaceFactory.buildSecure(context);
            // Fails construction before the shared client is created, so the next instance tries
            // again.
            if (!systemInterface.isInitialized()) {
                throw new ConvivaException("SystemInterface is not initialized");
            }
            SystemSettings systemSettings = new SystemSettings();
            // Verbose turns on debug logging; allowUncaughtExceptions = false keeps library
            // exceptions from escaping as uncaught.
            systemSettings.logLevel = (config.verbose) ? SystemSettings.LogLevel.DEBUG : SystemSettings.LogLevel.NONE;
            systemSettings.allowUncaughtExceptions = false;
            SystemFactory systemFactory = new SystemFactory(systemInterface, systemSettings);
            ClientSettings cfg = new ClientSettings(config.customerKey);
            if (config.heartbeatInterval == Config.DEFAULT_HEARTBEAT_INTERVAL) {
                // With the sentinel, the heartbeat is 5 when verbose and 20 otherwise; any other
                // value, including 0, is passed through unchanged.
                cfg.heartbeatInterval = (config.verbose) ? 5 : 20;
            } else {
                cfg.heartbeatInterval = config.heartbeatInterval;
            }
            if (config.gatewayUrl == null) {
                // A null gateway selects a test endpoint when verbose and a production endpoint
                // otherwise.
                cfg.gatewayUrl = (config.verbose) ? "https://testonly.conviva.com" : "https://cws.conviva.com";
            } else {
                cfg.gatewayUrl = config.gatewayUrl;
            }
            sharedClient = new Client(cfg, systemFactory);
        }
        /* Create player state manager and monitor player events */
        sessionId = sharedClient.createSession(config.metadata);
        // A failed session throws, but the shared client already built stays for later instances.
        if (sessionId == Client.NO_SESSION_KEY) {
            throw new ConvivaException("no session key");
        }
        playerStateManager = sharedClient.getPlayerStateManager();
        playerStateManager.setPlayerType(config.playerType);
        playerStateManager.setPlayerVersion(config.playerVersion);
        // Links this session to the state manager so the state calls below reach it.
        sharedClient.attachPlayer(sessionId, playerStateManager);
    }

    @Override
    public void onWarning(TFPlayer.Error error) {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                // Non-fatal player errors are sent as WARNING severity; onError below sends FATAL.
                playerStateManager.sendError(error.getMessage(), Client.ErrorSeverity.WARNING);
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    @Override
    public void onError(TFPlayer.Error error) {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                playerStateManager.sendError(error.getMessage(), Client.ErrorSeverity.FATAL);
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    @Override
    public void onStart() {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                // Duration is truncated to whole seconds, e.g. 95,400 ms becomes 95.
                int duration = (int) TimeUnit.MILLISECONDS.toSeconds(player.getDuration());
                playerStateManager.setDuration(duration);
                // Marks the session as playing right after the duration is set.
                onPlay();
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    @Override
    public void onPlay() {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                playerStateManager.setPlayerState(PlayerStateManager.PlayerState.PLAYING);
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    @Override
    public void onPause() {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                playerStateManager.setPlayerState(PlayerStateManager.PlayerState.PAUSED);
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    @Override
    public void onLoad() {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                playerStateManager.setPlayerState(PlayerStateManager.PlayerState.BUFFERING);
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    @Override
    public void onEnd() {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                playerStateManager.setPlayerState(PlayerStateManager.PlayerState.STOPPED);
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    @Override
    public void onProgress(long position, long duration) {

    }

    @Override
    public void onSize(Point size) {

    }

    @Override
    public void onStop() {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                // Order matters: the manager is reset and the session cleaned before the manager
                // is released. If any step throws, sessionId keeps its value and a later onStop
                // tries again.
                playerStateManager.reset();
                sharedClient.cleanupSession(sessionId);
                sharedClient.releasePlayerStateManager(playerStateManager);
                sessionId = Client.NO_SESSION_KEY;
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    @Override
    public void onVideoFormat(Format format) {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                // Each field is sent only when the format knows it, since NO_VALUE marks it
                // unknown.
                if (format.width != Format.NO_VALUE) playerStateManager.setVideoWidth(format.width);
                if (format.height != Format.NO_VALUE) playerStateManager.setVideoHeight(format.height);
                // Bits per second to rounded kbps, e.g. 2,500,000 becomes 2500 and 1,499,500
                // becomes 1500.
                if (format.bitrate != Format.NO_VALUE) playerStateManager.setBitrateKbps((int) Math.round(format.bitrate / 1000D));
                // Frame rate is rounded to an integer, e.g. 29.97 becomes 30.
                if (format.frameRate != Format.NO_VALUE) playerStateManager.setEncodedFrameRate(Math.round(format.frameRate));
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    @Override
    public void onAudioFormat(Format format) {

    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends a named event with attributes on this session, not on the client as a whole.
     */
    public void sendCustomEvent(String name, Map<String, Object> attributes) {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                sharedClient.sendCustomEvent(sessionId, name, attributes);
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    /**
     * Marks the start of an ad break in the session; sendAdEnd closes it.
     */
    public void sendAdStart(Client.AdStream adStream, Client.AdPlayer adPlayer, Client.AdPosition adPosition) {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                sharedClient.adStart(sessionId, adStream, adPlayer, adPosition);
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    public void sendAdEnd() {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                sharedClient.adEnd(sessionId);
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    public void sendSeekStart(long seekPosition) {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                // The long position is narrowed to int before it is passed on.
                playerStateManager.setPlayerSeekStart((int) seekPosition);
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    public void sendSeekEnd() {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                playerStateManager.setPlayerSeekEnd();
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    /**
     * Button down/up report the user's seek gesture, while sendSeekStart and sendSeekEnd report
     * the player's actual seek.
     */
    public void sendSeekButtonDown() {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                playerStateManager.setUserSeekButtonDown();
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

    public void sendSeekButtonUp() {
        if (sessionId != Client.NO_SESSION_KEY) {
            try {
                playerStateManager.setUserSeekButtonUp();
            } catch (ConvivaException ex) {
                for (Listener listener : listeners) {
                    listener.onWarning(ex);
                }
            }
        }
    }

}

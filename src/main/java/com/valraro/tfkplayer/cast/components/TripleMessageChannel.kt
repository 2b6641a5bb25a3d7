/*
 * Sends and receives string messages on one custom Cast namespace and passes each event on to
 * every registered MessageListener. TripleMessageChannel is a single instance, created the first
 * time it is read. init must be called with a CastContext that has a current CastSession. It
 * registers this object as the namespace's message callback and adds a session listener whose
 * ending and ended events call releaseSession, which removes both again and clears the stored
 * session and context. sendMessage uses the session passed to it, not the stored one. A
 * SendResultCallback later tells the same listeners whether the send worked.
 */
package com.valraro.tfkplayer.cast.components

import android.util.Log
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.valraro.tfkplayer.cast.callbacks.MessageListener
import com.valraro.tfkplayer.cast.config.Constants
import com.valraro.tfkplayer.cast.errors.TfkChromecastException
import com.valraro.tfkplayer.cast.extensions.getCurrentCastSession
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * - Controlling a Google Cast Device
 */
class TripleMessageChannel private constructor() : Cast.MessageReceivedCallback {

    companion object {

        private val TAG = TripleMessageChannel::class.java.simpleName

        /**
         * Created on the first read and returned on every later read; the private setter means
         * callers can only read it.
         */
        var instance: TripleMessageChannel? = null
            get() {
                if (field == null) {
                    field = TripleMessageChannel()
                }
                return field
            }
            private set
    }

    /**
     * The set ignores duplicate listeners, and iterating it works on a snapshot, so a listener may
     * register or remove itself while being called back.
     */
    private val listeners = CopyOnWriteArraySet<MessageListener>()

    private var castSession: CastSession? = null
    private var castContext: CastContext? = null

    /**
     * Only the ending and ended events do anything. Both can fire for one session; the second
     * releaseSession call finds both fields already null and does nothing.
     */
    private val sessionManagerListener = object : SessionManagerListener<Session> {
        override fun onSessionSuspended(session: Session, reason: Int) {}

        override fun onSessionStarting(session: Session) {}

        override fun onSessionStarted(session: Session, sessionId: String) {}

        override fun onSessionStartFailed(session: Session, error: Int) {}

        override fun onSessionResuming(session: Session, sessionId: String) {}

        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {}

        override fun onSessionResumeFailed(session: Session, error: Int) {}

        override fun onSessionEnding(session: Session) {
            releaseSession()
        }

        override fun onSessionEnded(session: Session, error: Int) {
            releaseSession()
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun init(castContext: CastContext?) {
        // With a null context or no current session, init logs and returns, and any session and
        // context stored earlier are kept.
        val castSession = if (castContext != null) {
            castContext.getCurrentCastSession()
        } else {
            null
        }
        if (castSession == null) {
            Log.e(TAG, "Exception while creating channel, castContext == null || castSession == null")
            return
        }

        this.castSession = castSession
        this.castContext = castContext

        try {
            // Clears whatever callback is on the namespace before setting this one;
            // removeChannelCallbacks swallows failures of that removal.
            removeChannelCallbacks(castSession)
            castSession.setMessageReceivedCallbacks(Constants.TRIPLE_MESSAGE_CHANNEL_NAMESPACE, this)

            // The non-null assertion holds because castSession can only be non-null when
            // castContext was non-null.
            val sessionManager = castContext!!.sessionManager
            // Removing before adding means calling init several times still leaves exactly one
            // session listener registered.
            sessionManager.removeSessionManagerListener(sessionManagerListener)
            sessionManager.addSessionManagerListener(sessionManagerListener)
        } catch (e: IOException) {
            Log.e(TAG, "Exception while creating channel", e)
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Exception while creating channel", e)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun releaseSession() {
        try {
            // castSession is cleared only after its callback is removed. If removal throws, the
            // catch below runs, so the context's listener is not removed and both fields keep
            // their values.
            castSession?.let { castSession ->
                castSession.removeMessageReceivedCallbacks(Constants.TRIPLE_MESSAGE_CHANNEL_NAMESPACE)
                this.castSession = null
            }
            castContext?.let {
                it.sessionManager.removeSessionManagerListener(sessionManagerListener)
                castContext = null
            }
        } catch (e: IOException) {
            Log.e(TAG, "Exception while closing channel", e)
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Exception while closing channel", e)
        }
    }

    override fun onMessageReceived(castDevice: CastDevice, namespace: String, message: String) {
        Log.d(TAG, "onMessageReceived: $namespace, $message")
        // Listeners are called in turn on the thread that delivers the Cast message.
        synchronized(listeners) {
            listeners.forEach { it.onMessageReceived(castDevice, namespace, message) }
        }
    }

    @Synchronized
    fun registerMessageListener(listener: MessageListener?) {
        if (listener != null) {
            val tag = listener.javaClass.simpleName
            Log.d(TAG, "registerMessageListener:$tag")

            synchronized(listeners) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener)
                }
            }
        }
    }

    @Synchronized
    fun removeMessageListener(listener: MessageListener?) {
        if (listener != null) {
            val tag = listener.javaClass.simpleName
            Log.d(TAG, "removeMessageListener:$tag")
            synchronized(listeners) { listeners.remove(listener) }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    @Throws(TfkChromecastException::class)
    fun sendMessage(castSession: CastSession?, message: String) {
        if (castSession != null) {
            try {
                castSession
                        .sendMessage(Constants.TRIPLE_MESSAGE_CHANNEL_NAMESPACE, message)
                        .setResultCallback(SendResultCallback(message, this))
            } catch (e: Exception) {
                throw TfkChromecastException(TfkChromecastException.E_MESSAGE_CAST_EXCEPTION, "Exception while sending message", e)
            }
        } else {
            throw TfkChromecastException(TfkChromecastException.E_MESSAGE_CAST_SESSION_NULL, "Exception while sending message, castSession == null")
        }
    }

    /**
     * Both caught exception types are swallowed so that init can go on to set the new callback.
     */
    private fun removeChannelCallbacks(castSession: CastSession) {
        @Suppress("TooGenericExceptionCaught")
        try {
            castSession.removeMessageReceivedCallbacks(Constants.TRIPLE_MESSAGE_CHANNEL_NAMESPACE)
        } catch (ioe: IOException) {
        } catch (ise: IllegalStateException) {
            // pass
        }
    }

    @Suppress("SameParameterValue")
    private class SendResultCallback(private val message: String, private val channel: TripleMessageChannel) : ResultCallback<Status> {

        override fun onResult(status: Status) {
            handleSendResult(status)
        }

        fun handleSendResult(result: Status) {
            // A successful Status goes to onMessageSend. Any other Status goes to
            // onMessageSendError together with the message, so the listener can inspect why it
            // failed.
            if (result.isSuccess) {
                Log.d(TAG, "onMessageSend: $message")
                synchronized(channel.listeners) {
                    channel.listeners.forEach { it.onMessageSend(message) }
                }
            } else {
                Log.e(TAG, "Sending message failed")
                synchronized(channel.listeners) {
                    channel.listeners.forEach { it.onMessageSendError(message, result) }
                }
            }
        }
    }
}

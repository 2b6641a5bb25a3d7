package nl.elletec.buienradar.managers;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.lotame.android.CrowdControl;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.pojo.api.ComScoreInfo;

/**
 * Manager that handles the Lotame tracking.
 */
public class LotameManager {

    // Lotame client id
    private static final int LOTAME_CLIENT_ID = 0;

    private static LotameManager instance;
    private CrowdControl crowdControl;
    /**
     * A single thread runs the tracking tasks one at a time, in submission order, so one task's
     * items and send are not mixed with another's.
     */
    private Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Singleton get method.
     *
     * @return The LotameManager instance, which may not be initialized yet.
     */
    public static LotameManager get() {
        // crowdControl is only assigned in init. init has to run before addItem, getId or any
        // tracking task, or those calls find it null.
        if (instance == null) {
            instance = new LotameManager();
        }
        return instance;
    }

    /**
     * Initializes the Lotame manager.
     *
     * @param context Context to initialize the Lotame manager with.
     */
    public void init(Context context) {
        // This assigns the field on the static instance, not on this object. The two are the same
        // only when this object was obtained through get().
        instance.crowdControl = new CrowdControl(context, LOTAME_CLIENT_ID, CrowdControl.Protocol.HTTPS);
    }

    /**
     * Sets the specified key and value for the Lotame device.
     *
     * @param key   Key to be set to the Lotame device.
     * @param value Value to be set with the key.
     */
    public void addItem(String key, String value) {
        crowdControl.add(key, value);
    }

    /**
     * Sets the specified key and value for the Lotame device.
     *
     * @param preKey The prefix for the Lotame key.
     * @param key    Key to be appended to the prefix to make it the right ctax format.
     * @param value  Value to be set with the key.
     */
    public void addCtaxItem(String preKey, String key, String value) {
        // For example, ("Season", "rtl_seizoen", "x") is stored under the key "ctax" as
        // "Season^rtl_seizoen:x".
        crowdControl.add("ctax", String.format("%s^%s:%s", preKey, key, value));
    }

    /**
     * Track a viewed event.
     *
     * @param type         The type of the content.
     * @param comscoreInfo Info to track extra data from.
     */
    public void trackEvent(final String type, final ComScoreInfo comscoreInfo) {
        Runnable task = () -> {
            addItem("ns_st_st", "");
            addItem("rtl_source", "buienradar");
            addItem("rtl_type", type);

            addCtaxItem("Uuid", "rtl_uuid", "");
            // A missing comscoreInfo or s4m sends an empty season value instead of failing.
            addCtaxItem("Season", "rtl_seizoen", comscoreInfo != null && comscoreInfo.s4m != null ? comscoreInfo.s4m.season_key : "");

            // Send the queue when viewed.
            sendQueue();
        };
        executor.execute(task);
    }

    /**
     * The initial start of the Lotame Tracking, should get called just once.
     */
    public void startLotameTracking() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Track which app is being used and for which os.
                addItem("rtl_pp", "buienradarapp");
                addItem("rtl_device", BuienradarApplication.getInstance().isTablet() ? "tablet" : "phone");
                addItem("rtl_os", "android");

                // Send the queue when app is being started.
                sendQueue();
            }
        };
        executor.execute(task);
    }

    /**
     * @return The Lotame ID of this device.
     */
    public String getId() {
        return crowdControl.getId();
    }

    /**
     * Sends the queued items to Lotame as one bundle.
     */
    private void sendQueue() {
        // Before the library reports itself initialized, nothing is sent, and this method only
        // logs.
        if (crowdControl.isInitialized()) {
            Log.d("LotameManager", "Sending queue");
            try {
                crowdControl.bcp();
            } catch (IOException e) {
                // The IOException is only logged, so the executor thread goes on to run later
                // tasks.
                Crashlytics.logException(e);
            }
        } else {
            Log.d("LotameManager", "Manager isn't initialized yet");
        }
    }
}

/*
 * Wraps one Object target behind many small interfaces, and each interface method casts target to
 * the type it needs: a media codec, a RecyclerView and its layout manager, a message writer, an
 * XML parser factory, location storage, a byte-array pool, a velocity tracker or a subscription
 * manager. The constructors fix kind and target together, so only the methods that match the
 * construction can run; any other cast throws ClassCastException. kind is read only by C and e,
 * where 13 selects server-config refresh handling and any other value selects identity-response
 * handling. target is reassigned only by runAndWatch, which may swap a single-subscription manager
 * for a multi-subscription one before running the watched block.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import nl.elletec.buienradar.data.components.location.LocationDataEntity;
import nl.elletec.buienradar.data.components.location.LocationEntityMapper;
import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.location.Province;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class TaggedDelegate implements kxa, ke3, oo5, f97, v83, mr4, x36, fa, t00, hq0, f17 {
    /**
     * Tag fixed at construction; only C and e branch on it, comparing against 13, so elsewhere it
     * only records which constructor was used.
     */
    public final int kind;
    /**
     * The wrapped object each method casts to its own expected type; it is not final because
     * runAndWatch can replace it with a promoted manager.
     */
    public Object target;

    /**
     * Stores the value and tag as given with no checks, so the caller must pair the kind with a
     * target the intended methods can cast.
     */
    public TaggedDelegate(Object value, int i) {
        this.kind = i;
        this.target = value;
    }

    /**
     * Builds its own target from the tag: 1 gives the ht5 table mergeEntries keeps previous
     * pointers in, 11 the XmlPullParserFactory parse uses, 22 the mq2 tracker calculateVelocity
     * reads, and every other value a FileStorage(13).
     */
    public TaggedDelegate(int type) {
        this.kind = type;
        switch (type) {
            case 1:
                this.target = new ht5(null);
                break;
            case 11:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    break;
                } catch (XmlPullParserException e) {
                    // A factory failure is handed to the helper with the message and cause, and
                    // the throw after it keeps control from falling through into case 22.
                    KeyManagerAdapter.throwRuntimeCausedBy("Couldn't create XmlPullParserFactory instance", e);
                    throw null;
                }
            case 22:
                this.target = new mq2();
                break;
            default:
                this.target = new FileStorage(13);
                break;
        }
    }

    /**
     * Leaves target null and ignores the flag; runAndWatch reports a null target through yl7.b
     * before using it.
     */
    public TaggedDelegate(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Only config is kept, and onSuccess reaches its listener; ob is null-checked and then
     * dropped.
     */
    public TaggedDelegate(ob8 ob, ErrorConfig config) {
        this.kind = 28;
        this.target = config;
        Objects.requireNonNull(ob);
    }

    /**
     * Sets writer.a back to this delegate, so writer and delegate point at each other, and
     * writeMessage can hand this object to the schema as the writer.
     */
    public TaggedDelegate(vub writer) {
        this.kind = 29;
        this.target = writer;
        writer.a = this;
    }

    public TaggedDelegate(qw6 value) {
        this.kind = 4;
        // Calling getClass() makes a null argument fail with NullPointerException here, before it
        // is stored; the single-argument constructors below use the same check.
        value.getClass();
        this.target = value;
    }

    public TaggedDelegate(hqa value) {
        this.kind = 20;
        value.getClass();
        this.target = value;
    }

    public TaggedDelegate(LocationFormatter formatter) {
        this.kind = 5;
        formatter.getClass();
        this.target = formatter;
    }

    public TaggedDelegate(sl7 value) {
        this.kind = 8;
        value.getClass();
        this.target = value;
    }

    public TaggedDelegate(LocationRepository repository) {
        this.kind = 7;
        repository.getClass();
        this.target = repository;
    }

    public TaggedDelegate(h74 value) {
        this.kind = 23;
        value.getClass();
        this.target = value;
    }

    /**
     * Builds one us3 per threshold index, all with the same damping ratio and stiffness; with
     * thresholds.b() == 3, specs holds three entries, and get(0..2) returns them.
     */
    public TaggedDelegate(float dampingRatio, float stiffness, s00 thresholds) {
        this.kind = 21;
        int count = thresholds.b();
        us3[] specs = new us3[count];
        for (int i = 0; i < count; i++) {
            specs[i] = new us3(dampingRatio, stiffness, thresholds.a(i));
        }
        this.target = specs;
    }

    /**
     * Reads the version attribute as a double, the text of each Error element and each Ad element
     * converted by qq9.f, and packs them into an ez6 success. A failure of any kind becomes kd8,
     * and md8.a then turns that failure into a gb3 error tagged XmlParsingError; for example, a
     * version of "abc" makes parseDouble throw, and the caller gets that error instead of an
     * exception.
     */
    public static Object parseVastDocument(gjb document) {
        Object result;
        try {
            double version = Double.parseDouble(z16.q(document, "version"));
            ArrayList errorNodes = z16.F(document, "Error");
            ArrayList errors = new ArrayList<>(lm1.p0(errorNodes, 10));
            int errorCount = errorNodes.size();
            for (int i = 0; i < errorCount; i++) {
                errors.add(((gjb) errorNodes.get(i)).c);
            }
            ArrayList adNodes = z16.F(document, "Ad");
            ArrayList ads = new ArrayList<>(lm1.p0(adNodes, 10));
            int adCount = adNodes.size();
            for (int i = 0; i < adCount; i++) {
                ads.add(qq9.f((gjb) adNodes.get(i)));
            }
            result = new ez6(new inb(version, ads, errors));
        } catch (Throwable e) {
            result = new kd8(e);
        }
        Throwable failure = md8.a(result);
        if (failure != null) {
            String message = failure.getMessage();
            // A failure with a null message still yields a readable error text.
            return new gb3(new jb3(message == null ? "Unknown error" : message, nsa.XmlParsingError));
        }
        return result;
    }

    @Override
    public final void a(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public final void b(int i, int i2, int i3, long j) {
        ((MediaCodec) this.target).queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public final void i(int i, r62 cryptoInfo, long j, int i2) {
        ((MediaCodec) this.target).queueSecureInputBuffer(i, 0, cryptoInfo.i, j, i2);
    }

    /**
     * For each pointer in the event, builds an ek7 that pairs current values with the previous
     * uptime, position and pressed state stored in the kind-1 ht5 table, then updates that table.
     * Pressed pointers are stored and released ones removed, so the table only holds pointers that
     * are down. Example: id 3 pressed for the first time reports its own uptime and position as
     * previous, with previousPressed false; if it is still down on the next event, the stored fk7
     * supplies those values instead.
     */
    public final c69 mergeEntries(va6 event, us converter) {
        ht5 previousPointers = (ht5) this.target;
        List pointers = (List) event.h;
        int size = pointers.size();
        ht5 changes = new ht5(size);
        for (int i = 0; i < size; i++) {
            gk7 pointer = (gk7) pointers.get(i);
            fk7 previous = (fk7) previousPointers.b(pointer.a);
            long previousUptime = pointer.b;
            long previousPosition = pointer.d;
            boolean previousPressed = false;
            if (previous != null) {
                previousUptime = previous.a;
                previousPressed = previous.c;
                // Stored positions come from field c, not d, and are passed through converter.I
                // before use, while a pointer with no stored entry uses its d value directly.
                previousPosition = converter.I(previous.b);
            }
            changes.f(new ek7(pointer.a, pointer.b, pointer.d, pointer.e, pointer.f, previousUptime, previousPosition, previousPressed, pointer.g, pointer.i, pointer.j, pointer.k, pointer.l, pointer.m), pointer.a);
            boolean pressed = pointer.e;
            long id = pointer.a;
            if (pressed) {
                previousPointers.f(new fk7(pointer.b, pointer.c, pressed), id);
            } else {
                // Dropping released ids means a later press reusing the same id is treated as
                // brand new.
                previousPointers.g(id);
            }
        }
        return new c69(changes, event);
    }

    @Override
    public final qo5 onLoadError(so5 loadable, long j, long j2, IOException iOException, int i) {
        ((lb2) ((zf8) this.target).i).c(iOException);
        return yo5.m;
    }

    @Override
    public final void onLoadCompleted(so5 loadable, long j, long j2) {
        // Reads h62.o under the h62.n lock so the flag is read consistently with other threads
        // that change it under that lock.
        zf8 loader = (zf8) this.target;
        boolean initialized;
        synchronized (h62.n) {
            initialized = h62.o;
        }
        // If that flag is not set, completion is reported as an IOException wrapping
        // ConcurrentModificationException instead of calling x().
        if (!initialized) {
            IOException iOException = new IOException(new ConcurrentModificationException());
            ((lb2) loader.i).c(iOException);
        } else {
            loader.x();
        }
    }

    @Override
    public final void onLoadCanceled(so5 loadable, long j, long j2, boolean z) {
    }

    /**
     * A child found at the index goes through recyclerView.p and has its animation cleared before
     * removal; removeViewAt runs even when getChildAt returned null.
     */
    public final void detachChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.p(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    @Override
    public final ls3 get(int i) {
        // Valid only for the kind-21 constructor; an index at or past thresholds.b() throws
        // ArrayIndexOutOfBoundsException.
        return ((us3[]) this.target)[i];
    }

    @Override
    public final int d() {
        return ((e58) this.target).G();
    }

    /**
     * Writes a header for field i with code 2, then the size from message.c(schema), then the body
     * through schema with this delegate as writer; the size must be known first because it is
     * written before the body.
     */
    public final void writeMessage(int i, Object obj, eyb schema) throws IOException {
        vub writer = (vub) this.target;
        ttb message = (ttb) obj;
        writer.d(i, 2);
        writer.r(message.c(schema));
        schema.d(message, this);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ((zv1) this.target).onConnectionSuspended(i);
    }

    /**
     * The connection bundle is ignored; only x() is called.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        ((zv1) this.target).x();
    }

    @Override
    public final int j(View view) {
        // Bottom edge including the decoration inset and bottom margin: bottom 100, inset 4 and
        // margin 8 give 112.
        ViewGroup.MarginLayoutParams layoutParams = (f58) view.getLayoutParams();
        return view.getBottom() + ((f58) view.getLayoutParams()).b.bottom + layoutParams.bottomMargin;
    }

    @Override
    public final int c(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (f58) view.getLayoutParams();
        // Top edge minus the decoration inset and top margin: top 20, inset 4 and margin 8 give 8.
        return view.getTop() - ((f58) view.getLayoutParams()).b.top - layoutParams.topMargin;
    }

    @Override
    public final void C(yu response) {
        // Kind 13 handles a config-refresh response, and any other kind handles an identity
        // response.
        switch (this.kind) {
            case 13:
                yo9 sdk = (yo9) ((we3) this.target).k;
                try {
                    // In the kind-13 branch, a 200 response, any other status, a JSON error or any
                    // other throwable all end with O set and I() called; the O check makes I() run
                    // only once even if e() also fires.
                    if (response.i == 200) {
                        applyServerConfig(response);
                        if (sdk.O) {
                            return;
                        }
                        sdk.O = true;
                        sdk.I();
                        return;
                    }
                    if (sdk.O) {
                        return;
                    }
                    sdk.O = true;
                    sdk.I();
                    return;
                } catch (JSONException e) {
                    qq9.A("Error processing response", e);
                    String simpleName = e.getMessage();
                    if (simpleName == null) {
                        simpleName = e.getClass().getSimpleName();
                    }
                    simpleName.getClass();
                    if (sdk.O) {
                        return;
                    }
                    sdk.O = true;
                    sdk.I();
                    return;
                } catch (Throwable th2) {
                    if (!sdk.O) {
                        sdk.O = true;
                        sdk.I();
                    }
                    throw th2;
                }
            default:
                // Pulls status, id and message from the JSON body, where message falls back to the
                // whole body when the key is absent. If the body does not parse, all three stay
                // null and the failure is only logged.
                int i = response.i;
                String str = (String) response.body;
                be7 identifyCallback = (be7) this.target;
                String status = null;
                String swrveId = null;
                String message = null;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    status = jSONObject.has("status") ? jSONObject.getString("status") : null;
                    swrveId = jSONObject.has("swrve_id") ? jSONObject.getString("swrve_id") : null;
                    message = jSONObject.has("message") ? jSONObject.getString("message") : str;
                } catch (Exception e2) {
                    qq9.B("SwrveSDK unable to decode identity JSON : \"%s\".", str);
                }
                if (i == 200) {
                    // A 200 response whose id fails the zp9.p test is reported to the callback as
                    // a failure, with the status kept as 200.
                    if (zp9.p(swrveId)) {
                        identifyCallback.L(i, "Swrve Id was missing from json payload");
                        return;
                    } else {
                        String externalUserId = (String) identifyCallback.i;
                        yo9 identifiedSdk = (yo9) identifyCallback.l;
                        gj8 storage = (gj8) identifiedSdk.u.j;
                        if (storage != null) {
                            SQLiteDatabase database = storage.a;
                            if (database.isOpen()) {
                                // The transaction makes the row change commit as a whole, and
                                // endTransaction in finally rolls it back if
                                // setTransactionSuccessful was not reached.
                                database.beginTransaction();
                                try {
                                    ContentValues values = new ContentValues();
                                    values.put("swrve_user_id", swrveId);
                                    values.put("external_user_id", externalUserId);
                                    values.put("verified", Boolean.valueOf(true));
                                    // Writes the new id and a verified flag, with the external-id
                                    // filter limiting storage.k to this user's row.
                                    storage.k("users", values, "external_user_id= ?", new String[]{externalUserId});
                                    database.setTransactionSuccessful();
                                } finally {
                                    database.endTransaction();
                                }
                            }
                        }
                        Date date = new Date();
                        SharedPreferences.Editor editor = ((Context) identifiedSdk.i.get())
                                .getSharedPreferences("swrve_prefs", 0).edit();
                        // The timestamp key is the id joined with a suffix by dga.C; commit writes
                        // it synchronously before D0 runs.
                        editor.putLong(dga.C(swrveId, "_identify_date"), date.getTime());
                        editor.commit();
                        // The e0 flag is set only when the returned id differs from the callback's
                        // stored id, ignoring case.
                        if (!((String) identifyCallback.j).equalsIgnoreCase(swrveId)) {
                            identifiedSdk.e0 = true;
                        }
                        identifiedSdk.D0(swrveId);
                        Object listener = identifyCallback.k;
                        qq9.T("Re-identify successful. Status:%s userId:%s", status, swrveId);
                        return;
                    }
                }
                // Server errors of 500 and above end silently, while other non-200 statuses reach
                // L; for example, 404 calls L(404, message) and 503 calls nothing.
                if (i >= 500) {
                    return;
                }
                identifyCallback.L(i, message);
                return;
        }
    }

    /**
     * Saves the response's first ETag header, then parses the body and copies each optional key
     * into sdk fields and preferences. apply in finally keeps preference edits made before a JSON
     * failure, and that failure still propagates to C.
     */
    public void applyServerConfig(yu response) throws JSONException {
        we3 refresh = (we3) this.target;
        String userId = (String) refresh.j;
        yo9 sdk = (yo9) refresh.i;
        SharedPreferences.Editor editor = ((Context) sdk.i.get()).getSharedPreferences("swrve_prefs", 0).edit();
        Map headers = (Map) response.k;
        List etags;
        String etag;
        // Looks up the exact header key ETag; a missing header or an empty list leaves etag null.
        if (headers != null && (etags = (List) headers.get("ETag")) != null && etags.size() > 0) {
            etag = (String) etags.get(0);
        } else {
            etag = null;
        }
        if (!zp9.p(etag)) {
            sdk.N = etag;
            sdk.u.Q(userId, "swrve.etag", etag);
        }
        try {
            JSONObject json = new JSONObject((String) response.body);
            boolean keepCampaignState;
            // An empty object body means nothing changed, so existing campaign state is kept.
            if (json.toString().equals("{}")) {
                qq9.z("SwrveSDK etag has not changed");
                keepCampaignState = true;
            } else if (json.has("qa")) {
                qq9.T("SwrveSDK You are a QA user!");
                JSONObject qaJson = json.getJSONObject("qa");
                boolean resetDevice;
                try {
                    // If reading the local reset flag fails, it is treated as false.
                    resetDevice = ax7.i().l;
                } catch (Exception e) {
                    qq9.A("Error calling QaUser.isResetDevice", e);
                    resetDevice = false;
                }
                boolean resetDeviceState = qaJson.optBoolean("reset_device_state", false);
                // State is discarded only when the server asks for a reset and the local flag is
                // off: reset_device_state true with resetDevice false gives false, and every other
                // combination gives true.
                keepCampaignState = resetDevice || !resetDeviceState;
                String qaJsonString = qaJson.toString();
                String currentUserId = sdk.n.c();
                sdk.C0(new cq9(sdk, currentUserId, qaJsonString, 2));
                sdk.O(sdk.n.c(), sdk.i());
                sdk.g();
            } else {
                String currentUserId = sdk.n.c();
                // A response without the qa key stores an empty QA string, clearing any earlier QA
                // data.
                sdk.C0(new cq9(sdk, currentUserId, "", 2));
                keepCampaignState = true;
            }
            if (json.has("flush_frequency")) {
                int value = json.getInt("flush_frequency");
                sdk.J = value;
                editor.putInt("swrve_cr_flush_frequency", value);
            }
            if (json.has("flush_refresh_delay")) {
                int value = json.getInt("flush_refresh_delay");
                sdk.K = value;
                editor.putInt("swrve_cr_flush_delay", value);
            }
            if (json.has("asset_download_limit")) {
                int value = json.getInt("asset_download_limit");
                sdk.L = value;
                editor.putInt("swrve_cr_asset_download_limit", value);
            }
            if (json.has("identify_refresh_period")) {
                int value = json.getInt("identify_refresh_period");
                // The period is saved and u0() re-run only when it changes; sdk.M must be non-null
                // for intValue.
                if (value != sdk.M.intValue()) {
                    sdk.M = value;
                    editor.putInt("swrve_identity_refresh_period", sdk.M);
                    sdk.u0();
                }
            }
            if (json.has("real_time_user_properties")) {
                JSONObject properties = json.getJSONObject("real_time_user_properties");
                sdk.G = zp9.a(properties);
                String currentUserId = sdk.n.c();
                sdk.C0(new dq9(sdk, currentUserId, properties, 0));
            }
            if (json.has("campaigns")) {
                JSONObject campaigns = json.getJSONObject("campaigns");
                String currentUserId = sdk.n.c();
                sdk.C0(new dq9(sdk, currentUserId, campaigns, 1));
                // Campaigns are loaded using the keep-state decision above, then I() runs.
                sdk.m0(userId, campaigns, sdk.F, keepCampaignState);
                sdk.I();
                if (sdk.C != null && campaigns.has("ab_test_details")) {
                    JSONObject abTestDetails = campaigns.optJSONObject("ab_test_details");
                    if (abTestDetails != null) {
                        sdk.C.getClass();
                        cc8.d(abTestDetails);
                    }
                }
            } else if (json.has("real_time_user_properties")) {
                sdk.l0(userId);
            }
            if (json.has("push_inbox")) {
                JSONArray pushInbox = json.getJSONArray("push_inbox");
                String currentUserId = sdk.n.c();
                sdk.C0(new eq9(sdk, currentUserId, pushInbox, 1));
                sdk.o0(userId, pushInbox);
            }
            if (json.has("push_inbox_hash")) {
                String hash = json.getString("push_inbox_hash");
                // The inbox hash is persisted only when it differs from the cached j0.
                if (!hash.equals(sdk.j0)) {
                    sdk.u.Q(userId, "swrve.pushinboxhash", hash);
                    sdk.j0 = hash;
                }
            }
            if (json.has("user_resources")) {
                JSONArray resources = json.getJSONArray("user_resources");
                cc8 resourceManager = sdk.C;
                resourceManager.getClass();
                try {
                    // A failure while applying resources is logged, and they are still cached
                    // through eq9.
                    resourceManager.a(resources);
                } catch (Exception e) {
                    qq9.A("Exception thrown in Swrve SDK", e);
                }
                String currentUserId = sdk.n.c();
                sdk.C0(new eq9(sdk, currentUserId, resources, 0));
            }
            if (!json.has("user_resources")) {
                json.has("real_time_user_properties");
            }
        } finally {
            editor.apply();
        }
    }

    @Override
    public final void e(Exception exc) {
        switch (this.kind) {
            case 13:
                // For kind 13, a transport error is logged and finishes with the same set-once O
                // flag and I() call as C.
                qq9.A("Error refreshing content", exc);
                yo9 sdk = (yo9) ((we3) this.target).k;
                String message = exc.getMessage();
                if (message == null) {
                    message = exc.getClass().getSimpleName();
                }
                message.getClass();
                if (sdk.O) {
                    return;
                }
                sdk.O = true;
                sdk.I();
                return;
            default:
                // For any other kind, a transport failure reaches the callback as status 503, with
                // "Unknown error" used when the exception has no message.
                qq9.A("Error calling identity service", exc);
                String errorMessage = exc.getMessage();
                if (errorMessage == null) {
                    errorMessage = "Unknown error";
                }
                ((be7) this.target).L(503, errorMessage);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ((ow9) ((ErrorConfig) this.target).listener).a.q();
    }

    @Override
    public final int f() {
        e58 layoutManager = (e58) this.target;
        return layoutManager.o - layoutManager.D();
    }

    @Override
    public final View h(int i) {
        return ((e58) this.target).u(i);
    }

    @Override
    public final t38 m() {
        return (t38) this.target;
    }

    /**
     * Loops until t38.k.x is set. Each pass takes a plan and, if it is not ready, tries c(), then
     * f() when c() gave neither a next plan nor a failure; a failure is thrown, and a next plan is
     * pushed to the front of p and tried on the next pass. IOExceptions pile up on the first one
     * through axc.f, and the first is thrown once a(null) returns false.
     */
    @Override
    public final j38 k() {
        try {
            IOException firstFailure = null;
            while (!((t38) this.target).k.x) {
                try {
                    rg8 plan = ((t38) this.target).b();
                    if (!plan.isReady()) {
                        qg8 connectResult = plan.c();
                        if (connectResult.b == null && connectResult.c == null) {
                            connectResult = plan.f();
                        }
                        rg8 nextPlan = connectResult.b;
                        Throwable failure = connectResult.c;
                        if (failure != null) {
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((t38) this.target).p.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.b();
                } catch (IOException e) {
                    if (firstFailure == null) {
                        firstFailure = e;
                    } else {
                        axc.f(firstFailure, e);
                    }
                    if (!((t38) this.target).a(null)) {
                        throw firstFailure;
                    }
                }
            }
            // The loop ended because the cancel flag was set, so the call is ended as canceled
            // through lp3.n.
            lp3.n("Canceled");
            return null;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so checked exceptions pass through
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public long calculateVelocity(long maximumVelocity) {
        mq2 tracker = (mq2) this.target;
        tracker.getClass();
        // Both components of the packed limit must be above zero, or px4.b is given the rejected
        // value; each axis tracker is then solved with its own component, and k60.h packs the two
        // results.
        if (!(tta.b(maximumVelocity) > 0.0F) || !(tta.c(maximumVelocity) > 0.0F)) {
            px4.b("maximumVelocity should be a positive value. You specified=" + tta.g(maximumVelocity));
        }
        return k60.h(((vta) tracker.b).b(tta.b(maximumVelocity)), ((vta) tracker.c).b(tta.c(maximumVelocity)));
    }

    /**
     * The lifecycle calls flush, g, shutdown and start do nothing for any kind.
     */
    @Override
    public final void flush() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void start() {
    }

    /**
     * A GPS location clears SELECTED_LOCATION and writes LAST_KNOWN_GPS_LOCATION; a manual
     * location writes SELECTED_LOCATION and clears the GPS key. Each call therefore leaves only
     * the key for the chosen source, and the edits are applied asynchronously.
     */
    public final yma saveSelectedLocation(Location location) {
        LocationRepository repository = (LocationRepository) this.target;
        DataVariable locationVariable = location.isGpsLocation() ? new GpsLocationSelection(location) : new ManualLocationSelection(location);
        LocationEntityMapper mapper = repository.mapper;
        DispatcherProvider2 dispatcherProvider2 = repository.store;
        if (locationVariable instanceof GpsLocationSelection) {
            dispatcherProvider2.remove("SELECTED_LOCATION");
            GpsLocationSelection gpsSelection = (GpsLocationSelection) locationVariable;
            mapper.getClass();
            LocationDataEntity entity = LocationEntityMapper.toEntity(gpsSelection.location);
            SharedPreferences.Editor editorEdit = dispatcherProvider2.preferences.edit();
            editorEdit.putString("LAST_KNOWN_GPS_LOCATION", dispatcherProvider2.serializer.i(entity));
            editorEdit.apply();
        } else {
            if (!(locationVariable instanceof ManualLocationSelection)) {
                ErrorReporter2.throwUnexpected();
                return null;
            }
            ManualLocationSelection manualSelection = (ManualLocationSelection) locationVariable;
            mapper.getClass();
            LocationDataEntity entity2 = LocationEntityMapper.toEntity(manualSelection.location);
            SharedPreferences.Editor editorEdit2 = dispatcherProvider2.preferences.edit();
            editorEdit2.putString("SELECTED_LOCATION", dispatcherProvider2.serializer.i(entity2));
            editorEdit2.apply();
            dispatcherProvider2.remove("LAST_KNOWN_GPS_LOCATION");
        }
        return yma.a;
    }

    /**
     * Copies the stream into the file through a 64 KiB buffer borrowed from the pool, and returns
     * true only after the copy and close succeed. An IOException is logged at debug level and
     * gives false; any other throwable is rethrown. The buffer goes back to the pool on every
     * path.
     */
    @Override
    public final boolean A(Object obj, File file, p37 options) {
        InputStream inputStream = (InputStream) obj;
        ev5 byteArrayPool = (ev5) this.target;
        byte[] bArr = (byte[]) byteArrayPool.c(65536, byte[].class);
        boolean z = false;
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int i = inputStream.read(bArr);
                    if (i == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, i);
                }
                fileOutputStream.close();
                z = true;
                try {
                    // The second close after a successful close is a no-op for FileOutputStream,
                    // and its error is ignored.
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
                byteArrayPool.g(bArr);
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException unused2) {
                    }
                }
                byteArrayPool.g(bArr);
            }
            return z;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused3) {
                }
            }
            byteArrayPool.g(bArr);
            throw th;
        }
    }

    @Override
    public final Object parse(Uri uri, InputStream inputStream) {
        try {
            try {
                // Creates a fresh parser from the shared factory on each call; the null encoding
                // lets the parser detect the stream's encoding.
                XmlPullParser parser = ((XmlPullParserFactory) this.target).newPullParser();
                parser.setInput(inputStream, null);
                return (ze9) new hf9(uri.toString()).n(parser);
            } catch (XmlPullParserException e) {
                // XML errors are converted by d97.b, and the outer catch lets checked exceptions
                // such as IOException escape unchanged.
                throw d97.b(null, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps each Location to a LocationItem, in order; a location with no province gets a null
     * province name, and name and province pass through dga.C with a comma separator.
     */
    public final ArrayList toLocationItems(List list) {
        LocationFormatter formatter = (LocationFormatter) this.target;
        list.getClass();
        Iterable<Location> iterable = list;
        ArrayList arrayList = new ArrayList(lm1.p0(iterable, 10));
        for (Location location : iterable) {
            long id = location.getId();
            formatter.getClass();
            String name = dga.C(location.getName(), ", ");
            Province province = location.getProvince();
            String provinceName = province != null ? dga.C(province.getName(), ", ") : null;
            arrayList.add(new LocationItem(id, name, provinceName, location.getCountryName(), location.getCountryCode(), location.isFavorite()));
        }
        return arrayList;
    }

    /**
     * First promotes the manager if a second handle arrives, then registers a read observer for
     * the handle. It runs block inside a snapshot built on that observer, restores the previous
     * snapshot and disposes this one even if block throws, and calls w() only after normal
     * completion.
     */
    public final Object runAndWatch(CancellableHandle cancellableHandle, o44 block) {
        if (((qp0) this.target) == null) {
            yl7.b("Called runAndWatch on a manager that has been disposed of");
        }
        if (((qp0) this.target) instanceof SingleSubscriptionManager) {
            SingleSubscriptionManager singleSubscriptionManager = (SingleSubscriptionManager) ((qp0) this.target);
            ProgressReporter current = singleSubscriptionManager.subscription;
            // Promotion happens only when a subscription already exists and differs from the given
            // handle; the same handle, or none, keeps the single manager.
            if (current != null && !current.equals(cancellableHandle)) {
                nl6 multiManager = new nl6();
                ProgressReporter channel = singleSubscriptionManager.subscription;
                if (channel == null) {
                    yl7.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                hn6 subscribers = singleSubscriptionManager.head;
                ArrayList arrayList = multiManager.k;
                if (subscribers == null) {
                    Object obj = singleSubscriptionManager.snapshot;
                    obj.getClass();
                    // With no subscriber set, the single stored snapshot is carried over as the
                    // only entry for the existing channel.
                    arrayList.add(new kl6(channel, obj));
                } else {
                    // Walks the occupied slots of the set, eight control bytes per metadata word.
                    Object[] objArr = subscribers.b;
                    long[] jArr = subscribers.a;
                    // Covers words 0 through length. A trace of i2 gives 8 slots for every word
                    // before the last and 7 for the last: with three words, length is 1, word 0
                    // scans 8 slots and word 1 scans 7.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // A byte below 128 marks an occupied slot whose object sits at
                                    // i*8 plus the slot number; the shift brings the next slot's
                                    // byte into the low bits.
                                    if ((255 & j) < 128) {
                                        Object obj2 = objArr[(i << 3) + i3];
                                        arrayList.add(new kl6(channel, obj2));
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                multiManager.w();
                // The old manager is cleared only after its entries are copied and the new one has
                // run w(), and then target switches to the new manager.
                singleSubscriptionManager.clear();
                this.target = multiManager;
            }
        }
        qp0 manager = (qp0) this.target;
        manager.getClass();
        q44 readObserver = manager.D(cancellableHandle);
        u99 snapshot = aa9.j().u(readObserver);
        // v registers the handle before the block runs, so reads made by the block are attributed
        // to it.
        manager.v(cancellableHandle);
        Object result;
        try {
            u99 previous = snapshot.j();
            try {
                result = block.invoke();
            } finally {
                u99.q(previous);
            }
        } finally {
            snapshot.c();
        }
        manager.w();
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Assembles Ogg packets page by page. Each read call appends lacing segments to a payload buffer
 * until a segment shorter than 255 ends the packet, and reads a new page header whenever the
 * current page runs out. kind picks the setup: 0 pairs with readPacketFromInput over a z87 buffer,
 * 1 with readPacketFromStream over an a97 buffer, and 2 allocates nothing. lacingOffset,
 * currentSegment and packetComplete carry over between calls, so one reader serves one stream in
 * order. A separate static helper writes a sync-notification value into shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.io.EOFException;

/**
 * Reads one Ogg packet, which may span several pages, into the payload buffer.
 */
public final class OggPacketReader {
    public final int kind;
    /**
     * Number of lacing values consumed by the last computePayloadSize call. Read callers add it to
     * the start segment to get the next segment.
     */
    public int lacingOffset;
    /**
     * Set once the last segment read was below 255. The next read call clears it and calls D(0) or
     * F(0) on the payload before assembling a new packet.
     */
    public boolean packetComplete;
    /**
     * Index of the next lacing segment to read in the current page, or -1 when a page header must
     * be read first.
     */
    public int currentSegment;
    public Object pageHeader;
    public Object payload;

    /**
     * Kind 1 and any value other than 1 or 2 allocate a page header and a 65025-byte payload,
     * which is 255 × 255, the largest body one Ogg page can hold. Kind 2 leaves both objects null
     * and currentSegment at 0.
     */
    public OggPacketReader(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.pageHeader = new bz6(1);
                this.payload = new a97(new byte[65025], 0);
                this.currentSegment = -1;
                return;
            case 2:
                return;
            default:
                this.pageHeader = new bz6(0);
                this.payload = new z87(new byte[65025], 0);
                this.currentSegment = -1;
                return;
        }
    }

    /**
     * Stores the sync notification value in the preferences of the active OneTrust profile,
     * or in the default user preferences when multiple profiles are disabled.
     */
    public static void setSyncNotificationShown(Context context) {
        // Nothing is written unless j.G returns true for the context and this tag.
        if (com.lansano.otpublishers.headless.UI.Helper.j.G(context, "AppDataParser")) {
            int multiProfile = 0;
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            boolean cmp = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
            SharedPreferences tvProfilePreferences = null;
            SharedPreferences cmpProfilePreferences;
            // The labeled block picks profile-specific preferences. With a_3 set and multi-profile
            // enabled in the CMP default-user store, it takes an a built with last argument 0 over
            // the active profile id. Otherwise, if multi-profile is enabled in the store that a_3
            // selects, it takes an a built with last argument 1.
            resolve: {
                if (cmp) {
                    SharedPreferences defaultUser = (cmp
                            ? new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0, ".OT_CMP_DEFAULT_USER")
                            : new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0, "OTT_DEFAULT_USER")).b();
                    if (com.lansano.otpublishers.headless.Internal.Helper.a.k(Boolean.FALSE, defaultUser, "OT_ENABLE_MULTI_PROFILE")) {
                        // An unset active profile id becomes the empty string.
                        String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        OTLogger.c(3, "OTCMP", "activeprofileId = " + string);
                        cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                sharedPreferences, string, 0);
                        multiProfile = 1;
                        break resolve;
                    }
                }
                SharedPreferences defaultUser = (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                        ? new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0, ".OT_CMP_DEFAULT_USER")
                        : new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0, "OTT_DEFAULT_USER")).b();
                if (com.lansano.otpublishers.headless.Internal.Helper.a.k(Boolean.FALSE, defaultUser, "OT_ENABLE_MULTI_PROFILE")) {
                    String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    tvProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                            sharedPreferences, string, 1);
                    multiProfile = 1;
                    cmpProfilePreferences = null;
                } else {
                    cmpProfilePreferences = null;
                }
            }
            // Without multi-profile, the default-user preferences opened at the top are the ones
            // written.
            if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && multiProfile != 0) {
                sharedPreferences = cmpProfilePreferences;
            } else if (multiProfile != 0) {
                sharedPreferences = tvProfilePreferences;
            }
            // apply() writes asynchronously, and the stored int is 10.
            sharedPreferences.edit().putInt("OT_SHOW_SYNC_NOTIFICATION", 10).apply();
        }
    }

    /**
     * Sums lacing values from startSegment until one is below 255 or the page's segment count c is
     * reached, leaving the count consumed in lacingOffset. Lacing 255, 255, 30 from segment 0
     * gives 540 with lacingOffset 3. A page that ends after 255, 255 gives 510 with lacingOffset
     * 2, and the packet continues on the next page. Both switch arms compute the same thing.
     */
    public int computePayloadSize(int startSegment) {
        int[] laceValues;
        int offset;
        int index;
        switch (this.kind) {
            case 0:
                this.lacingOffset = 0;
                int size = 0;
                do {
                    offset = this.lacingOffset;
                    index = offset + startSegment;
                    if (index >= ((bz6) this.pageHeader).c) {
                        break;
                    }
                    laceValues = ((bz6) this.pageHeader).f;
                    this.lacingOffset = offset + 1;
                    size += laceValues[index];
                } while (laceValues[index] == 255);
                return size;
            default:
                this.lacingOffset = 0;
                int total = 0;
                do {
                    offset = this.lacingOffset;
                    index = offset + startSegment;
                    if (index >= ((bz6) this.pageHeader).c) {
                        break;
                    }
                    laceValues = ((bz6) this.pageHeader).f;
                    this.lacingOffset = offset + 1;
                    total += laceValues[index];
                } while (laceValues[index] == 255);
                return total;
        }
    }

    /**
     * Returns true once a whole packet is in the z87 payload. It returns false when a page header
     * cannot be read or input ends, and any bytes already appended stay in the buffer.
     */
    public boolean readPacketFromInput(yi3 input) throws d97 {
        qq9.q(input != null);
        if (this.packetComplete) {
            this.packetComplete = false;
            ((z87) this.payload).D(0);
        }
        while (!this.packetComplete) {
            if (this.currentSegment < 0) {
                // A new page is needed: c and then a must both succeed on the header, or the read
                // returns false.
                if (!((bz6) this.pageHeader).c(input, -1L) || !((bz6) this.pageHeader).a(input, true)) {
                    return false;
                }
                int bytesToSkip = ((bz6) this.pageHeader).d;
                int segment;
                // Header bit 0 set while the payload is still empty means the page opens with the
                // tail of a packet whose start was never read. Those segments are skipped together
                // with the d header bytes, and reading starts after them.
                if ((((bz6) this.pageHeader).a & 1) == 1 && ((z87) this.payload).c == 0) {
                    bytesToSkip += computePayloadSize(0);
                    segment = this.lacingOffset;
                } else {
                    segment = 0;
                }
                try {
                    input.i(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                this.currentSegment = segment;
            }
            // With currentSegment 2 and three lacing values consumed, nextSegment is 5.
            int computePayloadSize = computePayloadSize(this.currentSegment);
            int nextSegment = this.lacingOffset + this.currentSegment;
            if (computePayloadSize > 0) {
                z87 buffer = (z87) this.payload;
                // The bytes land in buffer.a at offset buffer.c. b is called with the target
                // length before the read and F with it after.
                buffer.b(buffer.c + computePayloadSize);
                try {
                    input.readFully(buffer.a, buffer.c, computePayloadSize);
                } catch (EOFException e2) {
                    return false;
                }
                buffer.F(buffer.c + computePayloadSize);
                // The packet ends when the last segment read is below 255. A run that reaches the
                // page end on a 255 leaves the packet open for the next page.
                this.packetComplete = ((bz6) this.pageHeader).f[nextSegment - 1] != 255;
            }
            // Reaching the segment count c sends the loop back to read the next page header.
            if (nextSegment == ((bz6) this.pageHeader).c) {
                nextSegment = -1;
            }
            this.currentSegment = nextSegment;
        }
        return true;
    }

    /**
     * Same algorithm as readPacketFromInput, over zi3 input and the a97 payload allocated for kind
     * 1.
     */
    public boolean readPacketFromStream(zi3 input) throws e97 {
        jr9.o(input != null);
        if (this.packetComplete) {
            this.packetComplete = false;
            ((a97) this.payload).F(0);
        }
        while (!this.packetComplete) {
            if (this.currentSegment < 0) {
                if (!((bz6) this.pageHeader).d(input, -1L) || !((bz6) this.pageHeader).b(input, true)) {
                    return false;
                }
                int bytesToSkip = ((bz6) this.pageHeader).d;
                int segment;
                if ((((bz6) this.pageHeader).a & 1) == 1 && ((a97) this.payload).c == 0) {
                    bytesToSkip += computePayloadSize(0);
                    segment = this.lacingOffset;
                } else {
                    segment = 0;
                }
                try {
                    input.i(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                this.currentSegment = segment;
            }
            int computePayloadSize = computePayloadSize(this.currentSegment);
            int nextSegment = this.lacingOffset + this.currentSegment;
            if (computePayloadSize > 0) {
                a97 buffer = (a97) this.payload;
                buffer.c(buffer.c + computePayloadSize);
                try {
                    input.readFully(buffer.a, buffer.c, computePayloadSize);
                } catch (EOFException e2) {
                    return false;
                }
                buffer.H(buffer.c + computePayloadSize);
                this.packetComplete = ((bz6) this.pageHeader).f[nextSegment - 1] != 255;
            }
            if (nextSegment == ((bz6) this.pageHeader).c) {
                nextSegment = -1;
            }
            this.currentSegment = nextSegment;
        }
        return true;
    }
}

/*
 * Loads data in one of three ways chosen by sourceKind and hands it to an ac2 callback, passing a
 * result to o or an exception to d. Kind 0 asks the Context's ContentResolver for a Uri's _data
 * column and yields a File; kind 1 gives the byte array to a v61 to convert; any other kind
 * decodes a string with p7d.g and keeps the result in data so b can close it later. a returns the
 * result class per kind, and e returns 1 for every kind.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class UniversalDataFetcher implements bc2 {
    /**
     * Projection asking only for _data, which kind 0 reads as a file path.
     */
    public static final String[] DATA_COLUMN = {"_data"};
    /**
     * 0 means Context source and Uri data; 1 means byte array source and v61 data; any other value
     * means a string source.
     */
    public final int sourceKind;
    /**
     * Not final because kind 2 replaces it with the decoded result.
     */
    public Object data;
    public final Object source;

    public UniversalDataFetcher(int sourceKind, Object source, Object data) {
        this.sourceKind = sourceKind;
        this.source = source;
        this.data = data;
    }

    @Override // unnamed.bc2
    public final Class a() {
        switch (sourceKind) {
            case 0:
                return File.class;
            case 1:
                // Kind 1 defers to its v61, so the class depends on that converter.
                return ((v61) data).a();
            default:
                return InputStream.class;
        }
    }

    @Override // unnamed.bc2
    public final void cancel() {
        switch (sourceKind) {
            case 0:
            default:
        }
    }

    @Override // unnamed.bc2
    public final void b() {
        switch (sourceKind) {
            case 0:
            case 1:
                break;
            default:
                try {
                    ((ByteArrayInputStream) data).close();
                    return;
                } catch (IOException e) {
                    return;
                }
        }
    }

    @Override // unnamed.bc2
    public final int e() {
        switch (sourceKind) {
            case 0:
                return 1;
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    @Override // unnamed.bc2
    public final void c(uo7 priority, ac2 dataCallback) {
        Cursor query;
        int sourceKind = this.sourceKind;
        Object source = this.source;
        switch (sourceKind) {
            case 0:
                Uri uri = (Uri) data;
                String str = null;
                // A null cursor or one with no rows leaves str null, ending in the
                // FileNotFoundException below.
                query = ((Context) source).getContentResolver().query(uri, DATA_COLUMN, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            str = query.getString(query.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        // Closed in finally, so the cursor is released even when
                        // getColumnIndexOrThrow throws; that exception then propagates out of c.
                        query.close();
                    }
                }
                // Null and zero-length paths both count as failure.
                if (TextUtils.isEmpty(str)) {
                    dataCallback.d(new FileNotFoundException("Failed to find file path for: " + uri));
                    return;
                }
                dataCallback.o(new File(str));
                return;
            case 1:
                v61 converter = (v61) this.data;
                byte[] bArr = (byte[]) source;
                // Runs the conversion synchronously; nothing thrown here is caught.
                dataCallback.o(converter.n(bArr));
                return;
            default:
                try {
                    Object decodeDataUri = p7d.g((String) source);
                    // Stored before delivery so b can close it afterwards.
                    data = decodeDataUri;
                    dataCallback.o(decodeDataUri);
                    return;
                } catch (IllegalArgumentException e) {
                    dataCallback.d(e);
                    return;
                }
        }
    }

    /**
     * Sets kind 2; data stays null until c decodes the string.
     */
    public UniversalDataFetcher(String str, p7d loader) {
        this.sourceKind = 2;
        this.source = str;
    }
}

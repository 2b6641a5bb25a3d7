/*
 * Pairs two maps for lookups in both directions. fromProto and fromObject return the stored match
 * or throw GeneralSecurityException, so a missing entry never comes back as null. The no-argument
 * constructor uses synchronized weak-keyed maps, while newBuilder prepares plain HashMaps for the
 * builder to fill. notifyPendingResults reads the same maps as pending results and task sources
 * mapped to Boolean flags, and completes the selected ones with a status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EnumConverters {
    public final Map objectToProto;
    public final Map protoToObject;

    public EnumConverters() {
        // Weak keys let an entry disappear once its key is no longer strongly referenced
        // elsewhere; the synchronized wrappers guard single calls but not iteration.
        this.protoToObject = Collections.synchronizedMap(new WeakHashMap());
        this.objectToProto = Collections.synchronizedMap(new WeakHashMap());
    }

    public static EnumConverterBuilder newBuilder() {
        EnumConverterBuilder builder = new EnumConverterBuilder();
        builder.protoToObject = new HashMap();
        builder.objectToProto = new HashMap();
        return builder;
    }

    public Object fromProto(ProtoEnum protoEnum) throws GeneralSecurityException {
        Object obj = this.protoToObject.get(protoEnum);
        if (obj != null) {
            return obj;
        }
        throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(protoEnum)));
    }

    public Enum fromObject(Object obj) throws GeneralSecurityException {
        Enum value = (Enum) this.objectToProto.get(obj);
        if (value != null) {
            return value;
        }
        throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(obj)));
    }

    public void notifyPendingResults(boolean force, Status status) {
        Map map = this.protoToObject;
        HashMap hashMap = new HashMap();
        // Iterating a synchronized map requires holding its own lock, and copying first means the
        // lock is not held while completion callbacks run.
        synchronized (map) {
            hashMap.putAll(map);
        }
        Map map2 = this.objectToProto;
        HashMap hashMap2 = new HashMap();
        synchronized (map2) {
            hashMap2.putAll(map2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // With force every entry is completed; otherwise only entries flagged true are, e.g.
            // with force false an entry mapped to FALSE is left pending.
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).c(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (force || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskSource) entry2.getKey()).trySetError(new StatusException(status));
            }
        }
    }

    /**
     * Stores the given maps as they are, without wrapping them.
     */
    public EnumConverters(Map protoToObject, Map objectToProto) {
        this.protoToObject = protoToObject;
        this.objectToProto = objectToProto;
    }
}

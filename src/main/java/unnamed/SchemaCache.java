/*
 * Returns one schema per message class, building it on the first request. Only subclasses of omc
 * get a schema. The build uses the message info from omc.m(...).j(3), and a failure there is
 * logged and returns null without caching, so a later call tries again.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches message schemas by message class.
 */
public final class SchemaCache {
  public static final SchemaCache INSTANCE = new SchemaCache();

  public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();

  public final sqc getSchema(Class messageType) {
    ConcurrentHashMap cache = this.messageInfoCache;
    Object cached = cache.get(messageType);
    if (cached == null) {
      cic factory = wqc.a;
      if (!omc.class.isAssignableFrom(messageType)) {
        int flag = kic.a;
      }
      int flag = kic.a;
      boolean isMessage = omc.class.isAssignableFrom(messageType);
      hic noExtensions = null;
      if (isMessage) {
        pqc info;
        try {
          info = (pqc) omc.m(messageType.asSubclass(omc.class)).j(3);
        } catch (Exception e) {
          pib.l("Unable to get message info for ".concat(messageType.getName()), e);
          return null;
        }
        sqc schema;
        // If bit 2 of info.d is set, a zpc is built. Otherwise xpc.r is used, given nlc.a unless
        // info.a() equals 2, in which case it gets null.
        if ((info.d & 2) == 2) {
          schema = new zpc(wqc.a, info.a);
        } else {
          schema = xpc.r(info, wqc.a, info.a() - 1 != 1 ? nlc.a : noExtensions);
        }
        // If another thread cached a schema first, its instance is returned, so all callers share
        // one.
        sqc previous = (sqc) cache.putIfAbsent(messageType, schema);
        if (previous != null) {
          return previous;
        }
        return schema;
      }
      ur.e("Unsupported message type: ".concat(messageType.getName()));
      return null;
    }
    return (sqc) cached;
  }
}

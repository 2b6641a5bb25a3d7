/*
 * Message type with one shared default instance, registered through bed.f when the class loads; i
 * answers numbered operation codes.
 */
package unnamed;

public final class ProtoMessage6 extends bed {
    private static final ProtoMessage6 zzb = new ProtoMessage6();
    private int zzd;
    private red zzg = ggd.k;
    private red zzh = zzg;
    private boolean zzf;
    private int zze;

    static {
        bed.f(ProtoMessage6.class, zzb);
    }

    @Override
    public final Object i(int operation, bed message) {
        // The code is shifted down by one: 1 returns the byte 1, 3 a schema descriptor, 4 a new
        // instance, 5 a y6d over the default, 6 the default; any other code returns null.
        switch (operation - 1) {
            default: {
                return null;
            }
            case 5: {
                return zzb;
            }
            case 4: {
                return new y6d(zzb);
            }
            case 3: {
                return new ProtoMessage6();
            }
            case 2: {
                return new igd(zzb, "", new Object[]{"", "", ej2.K, "", "", o8d.class, "", r8d.class});
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}

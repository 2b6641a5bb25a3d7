/*
 * Mutable record of timestamp, label and description; static nextId starts at 0.
 */
package unnamed;

public final class Record {
    public static long nextId = 0L;
    public long timestamp;
    public String label;
    public String description;
}

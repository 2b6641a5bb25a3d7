/*
 * Copies count, error code and flag from a SnapshotRecord and stamps the wall-clock creation time
 * in milliseconds; lastUpdateTime stays mutable and starts at 0.
 */
package unnamed;

public final class SnapshotInfo {
    public long lastUpdateTime;
    public final int count;
    public final Integer errorCode;
    public final Boolean flag;
    public final long timestamp;

    public SnapshotInfo(SnapshotRecord record) {
        this.count = record.count;
        this.errorCode = (Integer) record.errorCode;
        this.flag = (Boolean) record.flag;
        this.timestamp = System.currentTimeMillis();
    }
}

/*
 * Produces string ids made of an optional numeric prefix plus a counter. generateNewId must run
 * before checkIdGenerated will pass. The first call yields firstId, each later call adds
 * increment, and the result is stored in currentId. Integer.MIN_VALUE means "unset" for both the
 * prefix argument and previousId.
 */
package unnamed;

public final class IdGenerator {
    public final int firstId;
    public int mode;
    public Object prefix;
    public Object currentId;
    /**
     * Holds the last number produced, or Integer.MIN_VALUE before the first one.
     */
    public int previousId;
    public int increment;

    public IdGenerator(int prefix, int firstId, int increment, int mode) {
        this.mode = mode;
        // Every mode takes the same steps here.
        switch (mode) {
            case 1: {
                String prefixStr;
                // For example, prefix 5 gives "5/", while Integer.MIN_VALUE gives no prefix.
                if (prefix != Integer.MIN_VALUE) {
                    prefixStr = prefix + "/";
                } else {
                    prefixStr = "";
                }
                this.prefix = prefixStr;
                this.firstId = firstId;
                this.increment = increment;
                previousId = Integer.MIN_VALUE;
                currentId = "";
                break;
            }
            default: {
                String prefixStr;
                if (prefix != Integer.MIN_VALUE) {
                    prefixStr = prefix + "/";
                } else {
                    prefixStr = "";
                }
                this.prefix = prefixStr;
                this.firstId = firstId;
                this.increment = increment;
                previousId = Integer.MIN_VALUE;
                currentId = "";
                break;
            }
        }
    }

    /**
     * Starts counting from id, or 1 when id is null, fixes firstId at 30 and leaves prefix,
     * currentId and increment at their defaults.
     */
    public IdGenerator(Integer id) {
        this.mode = 2;
        this.firstId = 30;
        this.previousId = id != null ? id.intValue() : 1;
    }

    public void generateNewId() {
        switch (mode) {
            case 0: {
                // Example: prefix 5, firstId 10 and increment 2 give "5/10", then "5/12" and
                // "5/14". The sum wraps on int overflow, and if it lands on Integer.MIN_VALUE the
                // next call restarts at firstId.
                int newId = this.previousId != Integer.MIN_VALUE ? this.increment + this.previousId : this.firstId;
                this.previousId = newId;
                String prefix = (String) this.prefix;
                String id = prefix + newId;
                this.currentId = id;
                break;
            }
            default: {
                int newId = this.previousId != Integer.MIN_VALUE ? this.increment + this.previousId : this.firstId;
                this.previousId = newId;
                String prefix = (String) this.prefix;
                String id = prefix + newId;
                this.currentId = id;
                break;
            }
        }
    }

    public void checkIdGenerated() {
        switch (mode) {
            case 0: {
                // Fails through CoroutineError.fail while no id has been generated.
                if (previousId == Integer.MIN_VALUE) {
                    String error = "generateNewId() must be called before retrieving ids.";
                    CoroutineError.fail(error);
                }
                break;
            }
            default: {
                if (previousId == Integer.MIN_VALUE) {
                    String error = "generateNewId() must be called before retrieving ids.";
                    CoroutineError.fail(error);
                }
                break;
            }
        }
    }

    public IdGenerator(int firstId, int increment, int mode, byte marker) {
        // The marker byte is ignored; a mode of 1 stays 1, any other mode becomes 0, and no prefix
        // is used.
        this(Integer.MIN_VALUE, firstId, increment, mode == 1 ? 1 : 0);
    }
}

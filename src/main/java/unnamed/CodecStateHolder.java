/*
 * Mutable parser state built around either a ParsableBits or a ParsableBytes delegate, together
 * with a 256-entry int buffer, six counters and a flag.
 */
package unnamed;

public final class CodecStateHolder {

    public final Object delegate;
    public final int[] buffer;
    public int countA;
    public int countB;
    public int countC;
    public int countD;
    public int countE;
    public int countF;
    public boolean flag;

    public CodecStateHolder(int type) {
        // Type 1 selects the bit parser and any other value selects the byte parser. The buffer is
        // 256 ints in both cases, and the counters and flag start at 0 and false.
        switch(type) {
            case 1:
                this.delegate = new ParsableBits();
                this.buffer = new int[256];
                return;
            default:
                this.delegate = new ParsableBytes();
                this.buffer = new int[256];
        }
    }
}

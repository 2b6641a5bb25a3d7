/*
 * Produces a key through the owner's KeyFactory and picks the byte source by id. With id 0 it
 * hashes a String payload plus a trailing zero byte into 16 bytes, using the 128-bit Murmur3 tail
 * and finalization steps, and writes them as two little-endian longs. Any other id hands the
 * payload's KeyMaterial bytes straight to the factory. The id, owner and payload are fixed at
 * construction, and get() reads nothing else.
 */
package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HashSupplier implements ValueSupplier {
    /**
     * Selects the branch in get(): 0 hashes a String payload, and every other value treats the
     * payload as KeyMaterial.
     */
    public final int $id;
    public final KeyOwner owner;

    public final Serializable payload;

    public HashSupplier(final KeyOwner owner, final Serializable payload, final int id) {
        this.$id = id;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object get() {

        switch ($id) {
            case 0: {
                // 128-bit Murmur3 hash of the string, followed by a zero byte
                final String text = (String) this.payload;
                final int hashSeed = HashSeeds.SEED;
                final int functionSeed = Murmur3Function.DEFAULT_SEED;
                final Murmur3Hasher hasher = new Murmur3Hasher().append(text.getBytes());
                final ByteBuffer buffer = hasher.buffer;
                // The terminating zero byte goes straight into the hasher's pending buffer, so it
                // is hashed after the text bytes.
                buffer.put((byte) 0);
                if (buffer.remaining() < 8) {
                    hasher.drain();
                }
                final Murmur3Hasher finished = hasher.append("".getBytes());
                finished.drain();
                final ByteBuffer tail = finished.buffer;
                // After drain(), flip() exposes the unprocessed tail from index 0; the switch
                // below accepts 1 to 15 tail bytes.
                tail.flip();
                if (tail.remaining() > 0) {
                    final int length = finished.length;
                    // The tail byte count is added to the total length, which the finalization
                    // step mixes in.
                    finished.length = tail.remaining() + length;
                    final int remaining = tail.remaining();
                    long k1 = 0L;
                    long k2 = 0L;
                    // Cases fall through. Bytes 8 to 14 are packed little-endian into k2, and
                    // bytes 0 to 7 go into k1. Example: with 10 bytes, byte 9 lands at bits 8-15
                    // and byte 8 at bits 0-7 of k2, then bytes 0-7 are read as one long into k1.
                    switch (remaining) {
                        case 15:
                            k2 ^= (long) (tail.get(14) & 0xff) << 48;
                        case 14:
                            k2 ^= (long) (tail.get(13) & 0xff) << 40;
                        case 13:
                            k2 ^= (long) (tail.get(12) & 0xff) << 32;
                        case 12:
                            k2 ^= (long) (tail.get(11) & 0xff) << 24;
                        case 11:
                            k2 ^= (long) (tail.get(10) & 0xff) << 16;
                        case 10:
                            k2 ^= (long) (tail.get(9) & 0xff) << 8;
                        case 9:
                            k2 ^= (long) (tail.get(8) & 0xff);
                        case 8:
                            k1 = tail.getLong();
                            break;
                        case 7:
                            k1 ^= (long) (tail.get(6) & 0xff) << 48;
                        case 6:
                            k1 ^= (long) (tail.get(5) & 0xff) << 40;
                        case 5:
                            k1 ^= (long) (tail.get(4) & 0xff) << 32;
                        case 4:
                            k1 ^= (long) (tail.get(3) & 0xff) << 24;
                        case 3:
                            k1 ^= (long) (tail.get(2) & 0xff) << 16;
                        case 2:
                            k1 ^= (long) (tail.get(1) & 0xff) << 8;
                        case 1:
                            k1 ^= tail.get(0) & 0xff;
                            break;
                        default:
                            // A tail count outside 1 to 15 is reported through Checks.fail, and if
                            // that call returns, get() returns null.
                            Checks.fail("Should never get here.");
                            return null;
                    }
                    final long h1 = finished.h1;
                    // k1 is folded into h1 and k2 into h2 by multiply, rotate and multiply; h1
                    // takes XOR with the mixed word.
                    finished.h1 = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ h1;
                    finished.h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
                    // Moving position to limit marks the tail as consumed.
                    tail.position(tail.limit());
                }
                final long h1 = finished.h1;
                final long length = finished.length;
                // Finalization XORs the length into both halves, adds them to each other, runs
                // each through the shift-XOR-multiply mix, and adds them again.
                final long h2 = length ^ finished.h2;
                final long sum = (h1 ^ length) + h2;
                final long h2Sum = h2 + sum;
                final long mix1 = (sum ^ sum >>> 33) * -49064778989728563L;
                final long fmix1 = (mix1 ^ mix1 >>> 33) * -4265267296055464877L;
                final long mix2 = (h2Sum ^ h2Sum >>> 33) * -49064778989728563L;
                final long fmix2 = (mix2 ^ mix2 >>> 33) * -4265267296055464877L;
                final long mixed2 = fmix2 ^ fmix2 >>> 33;
                // Assignment order matters: h1 is stored first, then h2 becomes mixed2 plus that
                // new h1.
                finished.h2 = mixed2 + (finished.h1 = (fmix1 ^ fmix1 >>> 33) + mixed2);
                // h1 is written first and h2 second, each little-endian, filling exactly the
                // 16-byte array.
                final byte[] bytes = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(finished.h1)
                        .putLong(finished.h2).array();
                // The factory receives a clone rather than the array backing the ByteBuffer.
                final byte[] copy = bytes.clone();
                return ((KeyFactory) this.owner.factory).create(copy);
            }
            default:
                final KeyOwner source = owner;
                final Serializable obj = this.payload;
                // Non-zero ids require a KeyMaterial payload; any other payload type fails this
                // cast with ClassCastException.
                final KeyMaterial material = (KeyMaterial) obj;

                final KeyFactory factory = (KeyFactory) source.factory;
                return factory.create(material.toBytes());
        }
    }
}

/*
 * Turns a KeyMessage into a Base64 string in one of two ways, chosen by the split-mode flag. With
 * the flag off, CipherProvider encrypts the message whole. With it on, the message is cut into
 * blocks that encryptBlock pads, passes through Cipher4 rounds and optionally XORs with a
 * keystream. Hashing uses a static MessageDigest. hashBytes reads that digest only after the
 * digestReady latch opens and while it holds digestLock. Before waiting, hashBytes calls
 * startDigestInit, which launches a SeedRunnable thread only once. encryptBlock calls hashBytes
 * when it adds a header, and split mode calls it for the whole plaintext.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class CryptoUtil {

    public static final Object digestLock = new Object();
    public static final Object initLock   = new Object();

    /**
     * hashBytes treats the digest as usable only once this single-count latch has been counted
     * down and digest is non-null.
     */
    public static final CountDownLatch digestReady = new CountDownLatch(1);
    public static MessageDigest digest;
    /**
     * Set under initLock, so only the first startDigestInit call starts a thread.
     */
    public static boolean initialized = false;

    public static String encryptMessage(KeyMessage keyMessage, String securityCode) throws UnsupportedEncodingException, GeneralSecurityException {

        byte[] plainBytes = keyMessage.toByteArray();
        byte[] messageBytes = null;

        // With the split-mode flag off, the whole serialized message goes to CipherProvider in one
        // piece, and the ciphertext becomes the single item of a ForecastMessage.
        if (!(Boolean) FlagRegistry.store.provider.get(FlagDefinitions.splitModeFlag)) {

            if (CipherProvider.instance == null) {
                throw new GeneralSecurityException();
            }

            // A null security code is passed on as an empty byte array. getBytes() here uses the
            // platform default charset, unlike the UTF-8 used in encryptBlock.
            byte[] security = securityCode != null ? securityCode.getBytes() : new byte[0];
            byte[] encrypted =  CipherProvider.instance.encrypt(plainBytes, security);

            ForecastMessageBuilder code3Builder = ForecastMessage.newBuilder();
            ByteArrayString encryptedString = ByteString.copyFrom(0, encrypted, encrypted.length);
            // If the builder was already built, it copies its instance before the change, so a
            // message already returned by build() is not altered. The same check comes before
            // every mutation below.
            if (code3Builder.isBuilt) {
                code3Builder.copyOnWrite();
                code3Builder.isBuilt = false;
            }
            ForecastMessage.addItem((ForecastMessage) code3Builder.instance, encryptedString);
            if (code3Builder.isBuilt) {
                code3Builder.copyOnWrite();
                code3Builder.isBuilt = false;
            }
            ForecastMessage.setLevelSecond((ForecastMessage) code3Builder.instance);
            messageBytes = ((ForecastMessage) code3Builder.build()).toByteArray();
        } else {

            // split the message into 255-byte chunks that are encrypted one by one
            Vector<byte[]> blocks = null;
            int length = plainBytes.length;

            if (length > 0) {

                int chunkSize = 255;
                // Rounds up: 600 bytes give (600 + 254) / 255 = 3 chunks, of 255, 255 and 90
                // bytes.
                int count = (length + (chunkSize - 1)) / chunkSize;
                Vector<byte[]> chunks = new Vector<>();

                for (int i = 0; i < count; ++i) {
                    try {
                        int start = i * chunkSize;

                        // The last chunk takes only what remains, so no chunk exceeds 255 bytes
                        // and each fits encryptBlock's no-header limit without being replaced.
                        int end = plainBytes.length - start > chunkSize ? start + chunkSize : plainBytes.length;

                        byte[] temp = Arrays.copyOfRange(plainBytes, start, end);
                        chunks.add(temp);
                    } catch (IndexOutOfBoundsException e) {
                        chunks = null;
                        break;
                    }
                }
                blocks = chunks;
            }

            // An empty plaintext leaves blocks null, so the else branch below runs instead.
            if (blocks != null && blocks.size() != 0) {
                ForecastMessageBuilder messageBuilder = ForecastMessage.newBuilder();

                for (int i = 0; i < blocks.size(); ++i) {
                    // Each chunk becomes one 256-byte item, encrypted without a hash header, and
                    // the items keep chunk order.
                    ByteArrayString block = ByteString.copyFrom(0, encryptBlock(blocks.get(i), securityCode, false), 256);
                    if (messageBuilder.isBuilt) {
                        messageBuilder.copyOnWrite();
                        messageBuilder.isBuilt = false;
                    }
                    ForecastMessage.addItem((ForecastMessage) messageBuilder.instance, block);
                }

                // The header is a hash of the whole plaintext, not of any one chunk. The call
                // throws unless the digest becomes ready within hashBytes' two-second wait.
                byte[] hash = CryptoUtil.hashBytes(plainBytes);
                ByteArrayString header = ByteString.copyFrom(0, hash, hash.length);
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                ForecastMessage.setHeader((ForecastMessage) messageBuilder.instance, header);

                messageBytes = ((ForecastMessage) messageBuilder.build()).toByteArray();
            } else {
                // With nothing to split, the output is a single 256-byte block with a hash header.
                // It holds a serialized KeyMessage whose length is 4096 and is returned without a
                // ForecastMessage wrapper.
                MethodTracer messageBuilder = KeyMessage.newBuilder();
                messageBuilder.setLength(4096L);
                messageBytes = encryptBlock(((KeyMessage) messageBuilder.build()).toByteArray(), securityCode, true);
            }
        }

        // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING: the URL-safe alphabet, no line breaks and
        // no trailing '='.
        return Base64.encodeToString(messageBytes, 11);
    }


    public static void startDigestInit() {
        synchronized (initLock) {
            // Holding initLock makes the check and the set one step, so two concurrent first
            // callers still start only one thread.
            if (!initialized) {
                initialized = true;
                new Thread(new SeedRunnable(5)).start();
            }
        }
    }

    public static byte[] hashBytes(byte[] bArr) throws NoSuchAlgorithmException {

        // The lock keeps reset, update and digest on the shared MessageDigest from interleaving
        // between threads. Other callers also wait here while one caller sits in the latch wait.
        synchronized (digestLock) {
            startDigestInit();

            MessageDigest instance = null;

            try {
                // Waits at most two seconds. A timeout, an interruption or a digest that is still
                // null all end in NoSuchAlgorithmException.
                if (CryptoUtil.digestReady.await(2L, TimeUnit.SECONDS)) {
                    MessageDigest mdInstance = CryptoUtil.digest;

                    if (mdInstance != null) {
                        instance = mdInstance;
                    }
                }
            } catch (InterruptedException ignored) {}

            if (instance == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }

            // reset clears any leftover input, so the hash covers only bArr.
            instance.reset();
            instance.update(bArr);

            return CryptoUtil.digest.digest();
        }
    }

    public static byte[] encryptBlock(byte[] data, String securityCode, boolean addHeader) throws UnsupportedEncodingException, NoSuchAlgorithmException {

        // Without a header the block is 1 length byte plus 255 data bytes, 256 in all. With a
        // header it is 1 + 239 = 240, leaving 16 bytes in front for the hash.
        int blockLimit = !addHeader ? 255 : 239;

        // Over-long data is not split but replaced by a serialized KeyMessage with length 4096.
        // That message must itself fit within blockLimit, or the ByteBuffer puts below throw.
        if (data.length > blockLimit) {
            MethodTracer keyBuilder = KeyMessage.newBuilder();
            keyBuilder.setLength(4096L);
            data = ((KeyMessage) keyBuilder.build()).toByteArray();
        }

        byte[] pad;
        // Example: 100 data bytes with no header give [100][the 100 bytes][155 random bytes], 256
        // in all. The leading byte lets the real length be told apart from the random fill.
        if (data.length < blockLimit) {
            pad  = new byte[blockLimit - data.length];
            new SecureRandom().nextBytes(pad);
            pad  = ByteBuffer.allocate(blockLimit + 1).put((byte) data.length).put(data).put(pad).array();
        } else {
            pad  = ByteBuffer.allocate(blockLimit + 1).put((byte) data.length).put(data).array();
        }

        if (addHeader) {
            byte[] header = hashBytes(pad);
            // The 256-byte buffer takes the hash and then the 240-byte block, so it fits only when
            // the digest is at most 16 bytes. A shorter digest leaves zeros at the end.
            pad = ByteBuffer.allocate(256).put(header).put(pad).array();
        }

        byte[] result = new byte[256];
        // Each of the twelve rounds calls mix with the padded block as input and result as output.
        Cipher4 cipher4 = new Cipher4();

        for (int idx = 0; idx < 12; ++idx) {
            cipher4.rounds[idx].mix(pad, result);
        }

        if (securityCode != null && securityCode.length() > 0) {
            // The key is cut to at most 32 characters before UTF-8 encoding, so it can still
            // exceed 32 bytes when characters need several bytes.
            byte[] input = (securityCode.length() > 32 ? securityCode.substring(0, 32) : securityCode).getBytes("UTF-8");
            MultiTypeHandler2 RC4 = new MultiTypeHandler2(input);

            // RC4 keystream XORed over the block, keyed by the first 32 characters of the security code
            int x = 0;
            int y = 0;

            for (int i = 0; i < 256; ++i) {
                x = (x + 1) & 0xFF;
                // State bytes are signed, so masking with 0xFF keeps indices in 0..255. For
                // example, y = 10 plus an entry of -20 gives -10, which masks to 246.
                y = (y + ((byte[]) RC4.payload)[x]) & 0xFF;
                byte temp = ((byte[]) RC4.payload)[x];
                ((byte[]) RC4.payload)[x] = ((byte[]) RC4.payload)[y];
                ((byte[]) RC4.payload)[y] = temp;
                result[i] ^= ((byte[]) RC4.payload)[(((byte[]) RC4.payload)[x] + temp) & 0xFF];
            }
        }
        return result;
    }
}

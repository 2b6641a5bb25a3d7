/*
 * Encrypts or decrypts byte ranges with one fixed AES key under a caller-supplied IV, using a
 * Cipher fetched from a holder shared by all instances. The constructor runs an availability
 * check, validates the key length and checks the IV size before the object is usable. processBlock
 * then builds a full counter block from the IV and reinitialises the cipher on every call, so no
 * mode state carries from one call to the next.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public final int blockSize;
    public final SecretKeySpec keySpec;
    public final int ivSize;

    public static final CipherLocal cipherThreadLocal = new CipherLocal(0);

    public AesCtrCipher(byte[] key, int ivSize) {
        if (!ArrayGrowth.isAvailable(2)) {
            KeyManagerAdapter.throwGeneralSecurity("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            // throw null is reached only if the helper returns, and it then raises
            // NullPointerException, so construction never continues past a failed check.
            throw null;
        }
        KeySizes.check(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");

        Cipher cipher = (Cipher) cipherThreadLocal.get();
        int blockSize = cipher.getBlockSize();
        this.blockSize = blockSize;

        boolean valid = false;
        // The IV may not be shorter than 12 bytes or longer than the cipher's block; with a
        // 16-byte block, sizes 12 to 16 pass and 11 or 17 fail.
        if (12 <= ivSize && ivSize <= blockSize) {
            valid = true;
        }
        if (!valid) {
            KeyManagerAdapter.throwGeneralSecurity("invalid IV size");
            throw null;
        }
        this.ivSize = ivSize;
    }

    public final void processBlock(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset, byte[] iv, boolean encrypt) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        Cipher cipher = (Cipher) cipherThreadLocal.get();
        // The counter is always one full block: the first ivSize bytes come from iv and the rest
        // stay zero. A 12-byte IV in a 16-byte block leaves 4 trailing zero bytes, and iv must
        // hold at least ivSize bytes.
        byte[] counter = new byte[this.blockSize];
        System.arraycopy(iv, 0, counter, 0, this.ivSize);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(counter);
        SecretKeySpec secretKeySpec = this.keySpec;
        if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        }
        // doFinal returns the number of bytes written; output needs room for inputLength bytes
        // from outputOffset. A length mismatch is reported through the helper, with no throw null
        // after it.
        if (cipher.doFinal(input, inputOffset, inputLength, output, outputOffset) != inputLength) {
            KeyManagerAdapter.throwGeneralSecurity("stored output's length does not match input's length");
        }
    }
}

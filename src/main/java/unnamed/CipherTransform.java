/*
 * Single-method contract that turns a byte array into another under an int argument, declaring the
 * key, parameter and padding exceptions a cipher may raise.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface CipherTransform {
    byte[] cipherBlocks(int i, byte[] bArr) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;
}

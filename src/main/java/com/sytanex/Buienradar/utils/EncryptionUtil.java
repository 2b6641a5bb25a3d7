package com.sytanex.Buienradar.utils;

import com.sytanex.Buienradar.secure.SecureStore;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Hashing helpers and access to the stored secret.
 */
public class EncryptionUtil
{
    /**
     * Returns the SHA-256 digest of the seed bytes. The input bytes are not
     * part of the digest.
     *
     * @param inputBytes is not used for the digest
     * @param seedBytes are the bytes that get digested
     *
     * @return the SHA-256 digest
     * @throws java.security.NoSuchAlgorithmException
     */
    private static byte[] getSHA256Digest (byte inputBytes[], byte seedBytes[])
            throws NoSuchAlgorithmException
    {
        // mgf1parameterSpec value is "SHA-256"
        MessageDigest digest = MessageDigest.
                getInstance (MGF1ParameterSpec.SHA256.getDigestAlgorithm ());

        digest.update (seedBytes);
        // SHA-256 output is always 32 bytes, which toHexString turns into 64 characters.
        return digest.digest ();
    }

    /**
     * Derives an AES key from the key reference and returns the SHA-256
     * digest of the seed reference as a hexadecimal string.
     *
     * @param keyReference is the input for the key derivation
     * @param seedReference is the data that gets digested
     *
     * @return a hexadecimal string of the digest
     * @throws java.security.NoSuchAlgorithmException
     */
    public static String hashWithSeed (final String keyReference,
                                       final String seedReference)
            throws NoSuchAlgorithmException
    {
        // getBytes() uses the platform default charset, so for non-ASCII input the result depends
        // on the device charset.
        byte keyBytes [] = keyReference.getBytes ();
        byte seedBytes [] = seedReference.getBytes ();
        byte secretBytes[] = deriveAESKey (keyBytes);
        byte outputDigest[] = getSHA256Digest (secretBytes, seedBytes);

        // return as hexadecimal string
        return toHexString (outputDigest);
    }

    /**
     * Derives a 256 bit AES key from a SHA1PRNG seeded with the given bytes.
     *
     * @param referenceKey is the seed for the random generator
     * @return the encoded AES key
     * @throws java.security.NoSuchAlgorithmException
     */
    private static byte[] deriveAESKey (byte[] referenceKey)
            throws NoSuchAlgorithmException
    {
        final String sha1seed = "SHA1PRNG";
        final int iterator = 256;

        KeyGenerator keyIterator = KeyGenerator.getInstance ("AES");
        SecureRandom currentKey = SecureRandom.getInstance (sha1seed);
        currentKey.setSeed (referenceKey);
        // The key size is 256 bits, so getEncoded() returns 32 bytes.
        keyIterator.init (iterator, currentKey);

        SecretKey intermediate = keyIterator.generateKey ();
        return intermediate.getEncoded ();
    }

    /**
     * Converts byte data to an upper case hexadecimal string.
     *
     * @param output are the bytes to convert
     * @return hex output, or an empty string for null
     */
    public static String toHexString (byte[] output)
    {
        String HEX = "0123456789ABCDEF";

        if (output == null)
            return "";

        // Two characters per byte, so the buffer is sized up front; an empty array gives an empty
        // string.
        StringBuffer hexString = new StringBuffer (2 * output.length);

        for (int i = 0; i < output.length; i++) {
            char character;
            // The mask drops sign-extended bits of negative bytes: byte 0xA7 is -89, (-89 >> 4) &
            // 0x0f is 10, giving 'A', and -89 & 0x0f is 7, giving '7'.
            character = HEX.charAt ((output[i] >> 4) & 0x0f);
            hexString.append (character);
            character = HEX.charAt (output[i] & 0x0f);
            hexString.append (character);
        }
        return hexString.toString ();
    }

    /**
     * Gets the stored secret at index 0.
     *
     * @return the stored secret
     */
    public static String loadStoredSecret ()
    {
        // Index 0 is fixed; callers cannot choose another entry.
        return SecureStore.getInstance().getSecret(0);
    }
}

package com.bytedance.applog.encryptor;

/**
 * Stand-in for the AppLog SDK's payload encryptor, written for this project. The SDK encrypts in
 * its native library, which is not part of this app, so no encryption is available: encrypt
 * returns null, and callers send the payload as it is.
 */
public final class EncryptorUtil {

    private EncryptorUtil() {
    }

    public static byte[] encrypt(byte[] data, int length) {
        return null;
    }
}

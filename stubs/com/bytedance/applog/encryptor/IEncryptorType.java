// Stand-in for the AppLog SDK's encryptor type, written for this project.
package com.bytedance.applog.encryptor;

/**
 * The name of the scheme an encryptor applies; the server reads it to pick the decryption.
 */
public interface IEncryptorType {

    String encryptorType();
}

/*
 * Adapts an optional Encryptor so it can also report an encryptor type name, and passes encryption
 * through to the delegate.
 */
package app.device;

import android.text.TextUtils;

import com.bytedance.applog.encryptor.IEncryptorType;

import crypto.Encryptor;

public final class ChainedEncryptor implements Encryptor, IEncryptorType{
    public final String typeName;
    public final Encryptor delegate;

    public ChainedEncryptor(Encryptor delegate, String typeName) {
        this.delegate = delegate;
        this.typeName = typeName;
    }

    public final byte[] encrypt(byte[] bytes, int length) {
        // With a null delegate, the same input array is returned unencrypted, whatever the length.
        return delegate != null ? delegate.encrypt(bytes, length) : bytes;
    }

    @Override
    public String encryptorType() {
        return TextUtils.isEmpty(typeName) ? "a" : typeName;
    }
}

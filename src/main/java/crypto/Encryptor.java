package crypto;

/**
 * Encrypts a payload: the first length bytes of bytes go in, the encrypted bytes come out.
 */
public interface Encryptor {

    byte[] encrypt(byte[] bytes, int length);
}

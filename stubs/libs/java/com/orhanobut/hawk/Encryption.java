// Part of the stand-in for Hawk 1.x (com.orhanobut:hawk), which no registry serves: turns the
// serialized values into the strings kept in storage and back.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class Encryption {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String PREFERENCES = "HawkEncryption";
    private static final String KEY_SECRET = "secret";
    private static final String KEY_SALT = "salt";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final HawkBuilder.EncryptionMethod method;
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    Encryption(Context context, HawkBuilder.EncryptionMethod method, String password) {
        this.method = method;
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        try {
            if (method == HawkBuilder.EncryptionMethod.MEDIUM) {
                key = new SecretKeySpec(storedBytes(preferences, KEY_SECRET, 16), "AES");
            } else if (method == HawkBuilder.EncryptionMethod.HIGHEST) {
                byte[] salt = storedBytes(preferences, KEY_SALT, 16);
                SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
                byte[] derived = factory.generateSecret(
                        new PBEKeySpec(password.toCharArray(), salt, 10000, 128)).getEncoded();
                key = new SecretKeySpec(derived, "AES");
            } else {
                key = null;
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Hawk encryption could not be set up", e);
        }
    }

    private byte[] storedBytes(SharedPreferences preferences, String name, int length) {
        String stored = preferences.getString(name, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        preferences.edit().putString(name, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit();
        return bytes;
    }

    /**
     * Hawk 1.x encrypts through AesCbcWithIntegrity, whose stored text also carries an HMAC that
     * it checks before decrypting. This stub writes only Base64 of the 16-byte IV followed by the
     * AES-CBC ciphertext. So text that the library stored does not decrypt here, and text stored
     * here is not in the library's form.
     */
    String encrypt(String plain) throws GeneralSecurityException {
        byte[] data = plain.getBytes(UTF8);
        if (key == null) {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    String decrypt(String stored) throws GeneralSecurityException {
        byte[] data = Base64.decode(stored, Base64.NO_WRAP);
        if (key == null) {
            return new String(data, UTF8);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), UTF8);
    }

    HawkBuilder.EncryptionMethod getMethod() {
        return method;
    }
}

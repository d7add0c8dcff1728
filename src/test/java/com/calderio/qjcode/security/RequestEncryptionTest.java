/*
 * Round-trips the hybrid scheme: a fresh AES key is wrapped with an RSA public key and unwrapped
 * with the private key. The unwrapped bytes must then decrypt a body that was AES-encrypted with
 * the original key string. A new 1024-bit key pair is made on each run and passed as unwrapped
 * Base64 text.
 */
package com.calderio.qjcode.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request encryption DataEncryptInterceptor rests on: what is encrypted comes back whole. */
@RunWith(RobolectricTestRunner.class)
public class RequestEncryptionTest {

    @Test
    public void aesBodyAndRsaWrappedKeyComeBackWhole() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        String privateKey = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP);
        String aesKey = QjEncryptUtils.generateAESKey();
        String body = "{\"mobile\":\"13800000000\",\"remark\":\"水表读数 123.5\"}";

        String wrappedKey = RsaUtil.encryptByPublicKey(aesKey.getBytes(StandardCharsets.UTF_8), publicKey);
        // encryptByPublicKey returns Base64 text, so it is decoded back to raw bytes before
        // decryptByPrivateKey.
        byte[] unwrappedKey = RsaUtil.decryptByPrivateKey(
                QjEncryptUtils.base64Decode(wrappedKey.getBytes()), privateKey);
        assertArrayEquals(aesKey.getBytes(StandardCharsets.UTF_8), unwrappedKey);

        String encryptedBody = QjEncryptUtils.encryptAES(aesKey, body);
        // Encryption takes the key as a String and decryption as bytes, so this equality also
        // checks that the two key forms agree.
        assertEquals(body, QjEncryptUtils.decryptAES(unwrappedKey, encryptedBody));
    }
}

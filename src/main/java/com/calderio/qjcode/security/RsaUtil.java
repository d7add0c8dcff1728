/*
 * RSA helpers for the interceptor. encryptByPublicKey wraps the per-request AES key with the
 * server's Base64 X.509 public key, and decryptByPrivateKey unwraps the response key with the
 * app's Base64 PKCS#8 private key. Both pass through encryptAndDecryptOfSubsection, which runs the
 * cipher one block at a time so input longer than one RSA block still works. A separate 2048-bit
 * pair is generated in a static block and returned as Base64 by getPublicKey and getPrivateKey.
 */
package com.calderio.qjcode.security;

import com.blankj.utilcode.util.EncodeUtils;
import com.facebook.stetho.common.LogUtil;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RsaUtil {

    private static final int INITIALIZE_LENGTH = 2048;

    private static final String KEY_ALGORITHM = "RSA";

    private static final String PUBLIC_KEY = "publicKey";
    private static final String PRIVATE_KEY = "privateKey";

    private static final String RSA_KEY = "rsa_key";

    /**
     * Largest plaintext per block for a 1024-bit key with PKCS#1 v1.5 padding: 128 bytes of
     * modulus minus 11 bytes of padding.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    private static final String ALGORITHMS = "RSA/ECB/PKCS1Padding";

    private static Map<String, Object> genKeyPair = new HashMap<>();

    static {
        try {
            // A generation failure is logged and leaves the map empty, so the getters below would
            // then dereference a null key.
            genKeyPair.putAll(genKeyPair());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("RSA初始化错误", e);
        }
    }

    /**
     * 生成密钥对
     */
    private static Map<String, Object> genKeyPair() throws Exception {
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        keyPairGen.initialize(INITIALIZE_LENGTH);
        KeyPair keyPair = keyPairGen.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        Map<String, Object> keyMap = new HashMap<String, Object>(2);
        keyMap.put(PUBLIC_KEY, publicKey);
        keyMap.put(PRIVATE_KEY, privateKey);
        return keyMap;
    }

    /**
     * 使用私钥解密，失败时返回空数组
     */
    public static byte[] decryptByPrivateKey(byte[] encryptedData, String privateKey) {
        try {
            //获得私钥
            byte[] keyBytes = QjEncryptUtils.base64Decode(privateKey.getBytes());
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PrivateKey privateK = keyFactory.generatePrivate(keySpec);
            //对数据解密
            Cipher cipher = Cipher.getInstance(ALGORITHMS);
            cipher.init(Cipher.DECRYPT_MODE, privateK);
            // Decryption blocks equal the modulus size in bytes, rounded up from bits: a 1024-bit
            // key gives (1024+7)/8 = 128.
            return encryptAndDecryptOfSubsection(encryptedData, cipher, (((RSAPrivateKey) privateK).getModulus().bitLength() + 7) / 8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any key-parsing or cipher error is printed and yields an empty array instead of an
        // exception.
        return new byte[0];
    }

    /**
     * 使用公钥加密，结果为Base64字符串，失败时返回空字符串
     */
    public static String encryptByPublicKey(byte[] data, String publicKey) {
        try {
            //获得公钥
            byte[] keyBytes = QjEncryptUtils.base64Decode(publicKey.getBytes());
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PublicKey publicK = keyFactory.generatePublic(keySpec);
            //对数据加密
            Cipher cipher = Cipher.getInstance(ALGORITHMS);
            cipher.init(Cipher.ENCRYPT_MODE, publicK);
            // The ciphertext blocks are joined and then Base64-encoded as one string; on error the
            // method returns an empty string.
            return EncodeUtils.base64Encode2String(encryptAndDecryptOfSubsection(data, cipher, MAX_ENCRYPT_BLOCK));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getPrivateKey() {
        Key privateKey = (Key) genKeyPair.get(PRIVATE_KEY);
        return EncodeUtils.base64Encode2String(privateKey.getEncoded());
    }

    public static String getPublicKey() {
        Key publicKey = (Key) genKeyPair.get(PUBLIC_KEY);
        return EncodeUtils.base64Encode2String(publicKey.getEncoded());
    }

    /**
     * Passes the data to doFinal in slices of at most maxBlock bytes and joins the outputs. For
     * example, 250 bytes with maxBlock 117 are processed as 117, 117 and 16 bytes, and empty input
     * gives an empty array.
     */
    private static byte[] encryptAndDecryptOfSubsection(byte[] data, Cipher cipher, int maxBlock) throws Exception {
        //maxBlock为每段的最大字节数
        int inputLen = data.length;
        //构建输出变量
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        //已处理的分段数
        int offLen = 0;
        //当前分段的起始偏移量
        int offSet = 0;
        //对数据分段加解密
        while (inputLen - offSet > 0) {
            byte[] temp;
            if (inputLen - offSet > maxBlock) {
                temp = cipher.doFinal(data, offSet, maxBlock);
            } else {
                temp = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(temp, 0, temp.length);
            offLen++;
            // The offset is recomputed from the count of finished slices, which moves it forward
            // by maxBlock each time.
            offSet = offLen * maxBlock;
        }
        byte[] resultBytes = out.toByteArray();
        out.close();
        return resultBytes;
    }
}

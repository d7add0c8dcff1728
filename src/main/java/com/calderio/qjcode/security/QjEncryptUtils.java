/*
 * Supplies the AES and RSA helpers the interceptor uses. It makes random AES keys as hex strings,
 * runs AES encryption and decryption with Base64 text on the wire, and offers RSA string helpers
 * through the blankj EncryptUtils. It also has Base64 wrappers over android.util.Base64 with
 * NO_WRAP. A static initializer picks the app's RSA key pair once via genKeyPair(keySize), and
 * getPublicKey and getPrivateKey hand out its two halves. Because that block comes after keySize
 * is declared, keySize is already 1024 when it runs.
 */
package com.calderio.qjcode.security;

import android.util.Base64;
import android.util.Pair;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class QjEncryptUtils {
    private static final String AES = "AES";

    private static final String SHA1PRNG = "SHA1PRNG";

    /**
     * Transformation for every AES call here; ECB mode takes no IV, which is why each AES call
     * passes null for it.
     */
    private static final String CBC_PKCS5_PADDING = "AES/ECB/PKCS5Padding";

    /**
     * Used by the two RSA string helpers together with keySize.
     */
    private static final String RSA_PKCS5_PADDING = "RSA/None/PKCS1Padding";

    private static final String HEX = "0123456789ABCDEF";

    /**
     * Draws 8 bytes from a SHA1PRNG SecureRandom and hex-encodes them into 16 uppercase
     * characters; if the generator cannot be obtained, it returns an empty string.
     */
    public static String generateAESKey() {
        String result = "";
        try {
            SecureRandom sr = SecureRandom.getInstance(SHA1PRNG);//获得随机数生成器
            byte[] seed = new byte[8];
            sr.nextBytes(seed);//没有setSeed的话，种子就是系统提供的
            result = toHex(seed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Encrypts the string's default-charset bytes with a Base64 X.509 public key and returns the
     * ciphertext as Base64; keySize tells EncryptUtils the modulus length.
     */
    public static String encryptDataString(String data, String publicKey) {
        byte[] encryptByte = EncryptUtils.encryptRSA(data.getBytes(), QjEncryptUtils.base64Decode(publicKey.getBytes()), keySize, RSA_PKCS5_PADDING);
        return EncodeUtils.base64Encode2String(encryptByte);
    }

    /**
     * Decrypts with the app private key held by DataEncryptInterceptor; data's bytes go straight
     * to the cipher with no Base64 step.
     */
    public static String decryptDataString(String data) {
        byte[] decryptByte = EncryptUtils.decryptRSA(data.getBytes(), QjEncryptUtils.base64Decode(DataEncryptInterceptor.appPrivateKey.getBytes()), keySize, RSA_PKCS5_PADDING);
        return new String(decryptByte);
    }

    /**
     * Uses the key string's bytes directly as the AES key and passes the data bytes without Base64
     * decoding.
     */
    public static String decryptAES(String key, String data) {
        byte[] decryptByte = EncryptUtils.decryptAES(data.getBytes(), key.getBytes(), CBC_PKCS5_PADDING, null);
        return new String(decryptByte);
    }

    /**
     * Response path: data is Base64 text, decoded first and then AES-decrypted with the raw key
     * bytes recovered by RSA.
     */
    public static String decryptAES(byte[] key, String data) {
        byte[] bytes = data.getBytes();
        byte[] base64Decode = base64Decode(bytes);
        byte[] decryptByte = EncryptUtils.decryptAES(base64Decode, key, CBC_PKCS5_PADDING, null);
        return new String(decryptByte);
    }

    /**
     * Request path: the hex key string's bytes are the AES key, 16 bytes when the key comes from
     * generateAESKey, and the ciphertext is returned as Base64.
     */
    public static String encryptAES(String key, String data) {
        byte[] encryptByte = EncryptUtils.encryptAES(data.getBytes(), key.getBytes(), CBC_PKCS5_PADDING, null);
        return EncodeUtils.base64Encode2String(encryptByte);
    }

    /**
     * Convert the byte array to HEX string.
     *
     * @param bytes The bytes.
     * @return HEX string.
     */
    private static String toHex(final byte[] bytes) {
        if (bytes == null) return "";
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (byte b : bytes) {
            appendHex(sb, b);
        }
        return sb.toString();
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // Writes the high nibble and then the low nibble; masking with 0x0f cancels sign
        // extension, so byte -1 (0xFF) gives "FF".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    static byte[] base64Encode(byte[] input) {
        return Base64.encode(input, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(byte[] input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }


    /**
     * Pads odd-length input with a leading zero, so "ABC" becomes "0ABC" and then {0x0A, 0xBC}.
     * Upper-casing lets hex2Int accept lowercase digits, and null or blank input gives null.
     */
    private static byte[] hexString2Bytes(String hexString) {
        if (isSpace(hexString)) return null;
        int len = hexString.length();
        if (len % 2 != 0) {
            hexString = "0" + hexString;
            len = len + 1;
        }
        char[] hexBytes = hexString.toUpperCase().toCharArray();
        byte[] ret = new byte[len >> 1];
        for (int i = 0; i < len; i += 2) {
            ret[i >> 1] = (byte) (hex2Int(hexBytes[i]) << 4 | hex2Int(hexBytes[i + 1]));
        }
        return ret;
    }

    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int hex2Int(final char hexChar) {
        if (hexChar >= '0' && hexChar <= '9') {
            return hexChar - '0';
        } else if (hexChar >= 'A' && hexChar <= 'F') {
            return hexChar - 'A' + 10;
        } else {
            // Any character outside 0-9 and A-F aborts the whole conversion.
            throw new IllegalArgumentException();
        }
    }

    private static Pair<String, String> publicPrivateKey;
    private static int keySize = 1024;

    static {
        // Runs after keySize is set, so this takes the 1024 branch of genKeyPair.
        publicPrivateKey = QjEncryptUtils.genKeyPair(keySize);
    }

    /**
     * Sizes 1024 and 2048 return fixed Base64 key pairs. Any other size generates a fresh pair and
     * returns Base64 of its X.509 public and PKCS#8 private encodings, or null if RSA is not
     * available.
     */
    public static Pair<String, String> genKeyPair(int keySize) {
        if (keySize == 1024) {//如果1024位的密钥对，则直接返回写死的密钥对
            return Pair.create("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzd944iC3Xn/MFfumXw2xymnC8BLnxKAwODlzO6lvvx5/bLjZrAeK6tXKqs1bQ7NsF9FaT5q6te/sDrxMjoFgf1q8skejLOBv+sWBxjCVVG1Zp7PIlRKveLSqcyQ9t2PGXNO25ObIZgElq4dZ5i/YcofyjR37fwEmiCnvu9eWHeQIDAQAB",
                    "YOUR_RSA_1024_PRIVATE_KEY");
        }
        if (keySize == 2048) { //如果2048位的密钥对，则直接返回写死的密钥对
            return Pair.create("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjLLeJZIO7dfQKb6tHE+TlhvD1m3UdTefKvl4uNQboDXy2ztgPcksjLDXxsT+znxMBh4RpXxfVPgnrcSLewGVhTb3uXh9sWo6tvvshNaMKBTebaZePhE7grq+LHH3NILscVssK24rDSvIquZ4nUbDipF/Iscge4LwnypcCuun/3RCn4HYzXW+0YFFZC8Vq4zabIxtzzkvgZlAlvuD6tT76Uuo5kD8b36yYNALI+ZStOj283wlL8PgyyitRGaqCH+MjWYqDb5C0DN31kcoSU7ARTGWgNNAoexAdNujkBvVRFyR2cH9FpjJDu18Oa8v9uSjlRftVWPj0OQXE7vRUsrrawIDAQAB",
                    "YOUR_RSA_2048_PRIVATE_KEY");
        }
        KeyPairGenerator keyPairGen = null;
        try {
            SecureRandom secureRandom = new SecureRandom();
            keyPairGen = KeyPairGenerator.getInstance("RSA");
            keyPairGen.initialize(keySize, secureRandom);
            KeyPair keyPair = keyPairGen.generateKeyPair();
            //获取公钥
            Key publicKey = keyPair.getPublic();
            //获取私钥
            Key privateKey = keyPair.getPrivate();
            byte[] encodePublicKey = publicKey.getEncoded();
            byte[] encodePrivateKey = privateKey.getEncoded();
            return Pair.create(EncodeUtils.base64Encode2String(encodePublicKey),
                    EncodeUtils.base64Encode2String(encodePrivateKey));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Both getters read the pair chosen in the static block and depend on it being non-null.
     */
    public static String getPrivateKey() {
        return publicPrivateKey.second;
    }

    public static String getPublicKey() {
        return publicPrivateKey.first;
    }

}

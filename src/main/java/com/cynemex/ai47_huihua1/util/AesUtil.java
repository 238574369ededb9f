/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode with PKCS5 padding, and generates random
 * 128-bit keys. Keys and ciphertext travel as Base64 strings. Each method uses java.util.Base64 on
 * API 26 and above and ByteCodec below it, so a key or ciphertext passes through the same codec
 * choice in both directions. ECB needs no IV, so cipher.init takes only the key.
 */
package com.cynemex.ai47_huihua1.util;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    public static String encryptAes(String originalText, String base64Key) throws Exception {
        Key secretKey;
        byte[] keyBytes;
        // java.util.Base64 exists only from API 26 (O), which is why every Base64 step checks the
        // version. The decoded key must be 16, 24 or 32 bytes, or cipher.init throws
        // InvalidKeyException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyBytes = Base64.getDecoder().decode(base64Key);
        } else {
            keyBytes = ByteCodec.decode(base64Key);
        }
        secretKey = new SecretKeySpec(keyBytes, "AES"); // 将字节数组转换为 AES 密钥
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // PKCS5 padding always adds 1 to 16 bytes. So 5 input bytes become 16 output bytes, 16
        // input bytes become 32, and 16 output bytes encode to 24 Base64 characters.
        byte[] encryptedBytes = cipher.doFinal(originalText.getBytes(StandardCharsets.UTF_8));

        String encryptedText;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encryptedText = Base64.getEncoder().encodeToString(encryptedBytes);
        } else {
            encryptedText = ByteCodec.encode(encryptedBytes);
        }
        return encryptedText;
    }

    public static String decryptAes(String encryptedText, String base64Key) throws Exception {
        Key secretKey;
        byte[] keyBytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyBytes = Base64.getDecoder().decode(base64Key);
        } else {
            keyBytes = ByteCodec.decode(base64Key);
        }
        secretKey = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] originalTextBytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A wrong key or altered ciphertext usually fails the padding check in doFinal and
            // throws, rather than returning garbled text.
            originalTextBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText));
        } else {
            originalTextBytes = cipher.doFinal(ByteCodec.decode(encryptedText));
        }

        return new String(originalTextBytes, StandardCharsets.UTF_8);
    }

    public static String generateAesKey() throws Exception {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        // 128 bits gives a 16-byte key, which encodes to a 24-character Base64 string that the two
        // methods above accept as base64Key.
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        String secretKeyStr;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            secretKeyStr = Base64.getEncoder().encodeToString(secretKey.getEncoded());
        } else {
            secretKeyStr = ByteCodec.encode(secretKey.getEncoded());
        }
        return secretKeyStr;
    }
}

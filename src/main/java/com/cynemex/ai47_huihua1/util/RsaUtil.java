/*
 * Encrypts UTF-8 text with an RSA public key using PKCS#1 v1.5 padding and returns Base64
 * ciphertext. encryptRsa supplies a built-in key and delegates to encryptRsaWithKey.
 */
package com.cynemex.ai47_huihua1.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {
    public static  String encryptRsa(String originalText) throws Exception {
        // Base64 of an X.509 SubjectPublicKeyInfo encoding, the form that X509EncodedKeySpec
        // parses below.
        String PublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2jz2rqQXyO0jloAWDpom7xsVhDfHCiGtyDofrqwSGnfXqH80sY8FUJ8LhzDkWhXkZdmjuZ9PuYEs3TaJV0JA8yQ6pHh8o6bAP2RmnwBZySGXBSx6MJ/o36wvKdkW9AQ7At3q7cXRe1tVVyOftZnIS+tvYrBSP+1QkpZKVSsLdpVHXpSqiLp2vdrJBjYq8U+ifZDflxJF9hO1QSy1sNq8L96xwa7CB9mngr2wuQF96BFSjPOuoSJlRJ/CbLjbmRUUTCwIkOOfhmfqU6lox0f/t+2vBwfvaKM+EG9shimix1ivVexH9YSk6sChdb+roPf8DQfPUebG7BSzPdQLlW/yVQIDAQAB";
        return encryptRsaWithKey(originalText, PublicKey);
    }

    public static  String encryptRsaWithKey(String originalText, String publicKey) throws Exception {
        byte[] publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        // PKCS#1 v1.5 limits input to the modulus size in bytes minus 11, for example 245 bytes
        // for a 2048-bit key, and longer text throws. Random padding makes each call's output
        // different.
        byte[] encryptedBytes = cipher.doFinal(originalText.getBytes("UTF-8"));
        // Base64.DEFAULT wraps lines at 76 characters and ends the output with a newline.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }

}

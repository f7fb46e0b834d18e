/*
 * Hex-encodes the MD5 digest of a string's UTF-8 bytes.
 */
package com.ixmevan.union.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of request signatures.
 */
public class MD5Helper {

    /**
     * 32位小写 MD5（UTF-8）
     */
    public static String encrypt32(String text) {
        try {
            // text must be non-null.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // b & 0xFF maps the signed byte to 0..255, so -1 prints as ff; %02x pads to two
                // digits, so 16 bytes give 32 characters.
                builder.append(String.format("%02x", b & 0xFF));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Part of the stand-in for firebase-auth (not served by any registry). Issues the ID tokens of the
 * FirebaseUser stand-in: "sit1.<payload>.<signature>", the payload being base64url JSON with
 * uid, name, email, iat and exp (seconds), and the signature base64url HMAC-SHA256 over
 * "sit1.<payload>" with SIGNING_KEY. The EverestDB back-end stand-in (stubs/everestdb-server)
 * checks them with the same key, as Firebase's servers would check a real ID token.
 */
package com.google.firebase.auth;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class StandInTokens {
    static final String PREFIX = "sit1";
    static final String SIGNING_KEY = "everestdb-stand-in-signing-key";
    static final long LIFETIME_MILLIS = 60 * 60 * 1000L;

    private StandInTokens() {
    }

    static String issue(String uid, String name, String email, long issuedAtMillis, long expiresAtMillis) {
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", uid);
        payload.addProperty("name", name == null ? "" : name);
        payload.addProperty("email", email);
        payload.addProperty("iat", issuedAtMillis / 1000L);
        payload.addProperty("exp", expiresAtMillis / 1000L);
        String body = PREFIX + "." + base64(payload.toString().getBytes(StandardCharsets.UTF_8));
        return body + "." + base64(hmac(body));
    }

    /**
     * "u" followed by the first 27 hex digits of the SHA-256 of the lower-cased e-mail.
     */
    static String uidFor(String email) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(email.trim().toLowerCase().getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("u");
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.substring(0, 28);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}

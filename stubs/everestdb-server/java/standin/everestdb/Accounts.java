/*
 * Part of the EverestDB back-end stand-in (stubs/everestdb-server): checks the ID tokens that the
 * Firebase Auth stand-in (stubs/libs/java/com/google/firebase/auth) issues, hands out bearer
 * tokens with an expiry, and keeps the user profiles sent with UpdateUserProfile.
 */
package standin.everestdb;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.everestbackend.account.UserProfile;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Accounts {
    /**
     * The key the Firebase Auth stand-in signs its ID tokens with.
     */
    static final String ID_TOKEN_PREFIX = "sit1";
    static final String ID_TOKEN_SIGNING_KEY = "everestdb-stand-in-signing-key";

    /**
     * How long a bearer token stays valid, in milliseconds.
     */
    public final long bearerLifetimeMillis;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, UserProfile> profiles = new HashMap<>();

    public static final class Session {
        public final String uid;
        public final String name;
        public final String email;
        public final long expiresAt;

        Session(String uid, String name, String email, long expiresAt) {
            this.uid = uid;
            this.name = name;
            this.email = email;
            this.expiresAt = expiresAt;
        }
    }

    public static final class InvalidTokenException extends Exception {
        InvalidTokenException(String message) {
            super(message);
        }
    }

    public Accounts(long bearerLifetimeMillis) {
        this.bearerLifetimeMillis = bearerLifetimeMillis;
    }

    /**
     * Checks an ID token's signature and expiry and opens a session for its user.
     */
    public synchronized Session authenticate(String idToken) throws InvalidTokenException {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length != 3 || !ID_TOKEN_PREFIX.equals(parts[0])) {
            throw new InvalidTokenException("Not an ID token");
        }
        byte[] expected = hmac(parts[0] + "." + parts[1]);
        byte[] actual;
        JsonObject payload;
        try {
            actual = Base64.getUrlDecoder().decode(parts[2]);
            payload = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new InvalidTokenException("Malformed ID token");
        }
        if (!MessageDigest.isEqual(expected, actual)) {
            throw new InvalidTokenException("ID token signature does not match");
        }
        if (payload.get("exp").getAsLong() * 1000L < System.currentTimeMillis()) {
            throw new InvalidTokenException("ID token has expired");
        }
        return new Session(payload.get("uid").getAsString(), payload.get("name").getAsString(),
                payload.get("email").getAsString(), System.currentTimeMillis() + bearerLifetimeMillis);
    }

    /**
     * Registers the session and returns its bearer token.
     */
    public synchronized String issueBearer(Session session) {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(token, session);
        return token;
    }

    /**
     * The session of a bearer token, or null when it is unknown or expired.
     */
    public synchronized Session session(String bearer) {
        Session session = sessions.get(bearer);
        if (session != null && session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(bearer);
            return null;
        }
        return session;
    }

    /**
     * The stored profile of the user, or one made from the token's name and e-mail.
     */
    public synchronized UserProfile profile(Session session) {
        UserProfile stored = profiles.get(session.uid);
        if (stored != null) {
            return stored;
        }
        return UserProfile.newBuilder()
                .setUid(session.uid)
                .setFirstName(session.name)
                .setEmail(session.email)
                .build();
    }

    public synchronized UserProfile storedProfile(String uid) {
        return profiles.get(uid);
    }

    /**
     * Stores the profile as the user's; the uid is always the session's.
     */
    public synchronized void storeProfile(Session session, UserProfile profile) {
        profiles.put(session.uid, profile.toBuilder().setUid(session.uid).build());
    }

    private static byte[] hmac(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(ID_TOKEN_SIGNING_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

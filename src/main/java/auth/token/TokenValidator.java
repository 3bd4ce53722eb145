/*
 * Decides whether a persisted Firebase installation's auth token should be treated as expired,
 * using the current wall-clock time in seconds and a one-hour margin; getInstance lazily builds
 * one shared validator on its first call and returns that same one afterwards.
 */
package auth.token;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.SystemClock;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);

    /**
     * Matches a whole string made of the letter A followed by exactly 38 letters, digits,
     * underscores or hyphens, 39 characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenValidator instance;
    public final SystemClock clock;

    public TokenValidator(SystemClock clock) {
        this.clock = clock;
    }

    public long nowMillis() {
        // Throws NullPointerException when the instance was built with a null clock, even though
        // the time does not depend on it.
        Objects.requireNonNull(clock);
        return System.currentTimeMillis();
    }

    public long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }

    public boolean isExpired(PersistedInstallationEntry token) {
        // If token is empty, treat it as expired.
        if (TextUtils.isEmpty(token.getAuthToken()))
            return true;

        // Despite its name, timeBuffer holds the token's creation time in epoch seconds; adding
        // the lifetime to it gives the absolute expiry.
        long timeBuffer = token.getTokenCreationEpochInSecs();
        long expiryTime = token.getExpiresInSecs();

        long nowPlusBuffer = nowSeconds() + ONE_HOUR_SECONDS;
        long tokenExpiry = expiryTime + timeBuffer;

        // The token counts as expired once less than an hour remains: created at 1000 with a
        // 7200-second lifetime, expiry is 8200; at now 4000 the limit 7600 is below 8200 so this
        // returns false, at now 5000 the limit 8600 exceeds it so this returns true.
        return tokenExpiry < nowPlusBuffer;
    }

    public static TokenValidator getInstance() {
        SystemClock cacheInstance = SystemClock.getInstance();

        return instance == null ? (instance = new TokenValidator(cacheInstance)) : instance;
    }
}

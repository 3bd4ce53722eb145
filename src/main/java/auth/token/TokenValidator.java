package auth.token;

import android.text.TextUtils;

import j2.b_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import z8.d_2;

public final class TokenValidator {
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);

    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenValidator instance;
    public final b_2 cache;

    public TokenValidator(b_2 cache) {
        this.cache = cache;
    }

    public long nowMillis() {
        // Throws NullPointerException when the instance was built with a null cache, even though
        // the time does not depend on it.
        Objects.requireNonNull(cache);
        return System.currentTimeMillis();
    }

    public long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }

    public boolean isExpired(d_2 token) {
        // If token is empty, treat it as expired.
        if (TextUtils.isEmpty(token.a()))
            return true;

        long timeBuffer = token.g();
        long expiryTime = token.b();

        // A token counts as expired up to one hour before its expiry plus buffer. With now 10000
        // s, expiry 12000 and buffer 1000: 13000 < 13600, so it is expired.
        long nowPlusBuffer = nowSeconds() + ONE_HOUR_SECONDS;
        long tokenExpiry = expiryTime + timeBuffer;

        return tokenExpiry < nowPlusBuffer;
    }

    public static TokenValidator getInstance() {
        if (b_2.a == null) {
            b_2.a = new b_2(7);
        }
        b_2 cacheInstance = b_2.a;

        return instance == null ? (instance = new TokenValidator(cacheInstance)) : instance;
    }
}

package hashing;

import app.cms.HashHelper;

/** The running hash step of the credit note record (HashHelper.combineHash). */
public final class HashCodes {
    public static int combine(Object value, int result, int prime) {
        return HashHelper.combineHash(value, result, prime);
    }
}

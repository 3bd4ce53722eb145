/*
 * Holds the API key and enabled flag that configure the auth client. Equality and hashing depend
 * on both values, and copies carry both over.
 */
package auth.internal;

import java.util.Arrays;

public final class AuthApiOptions extends AbstractApiOptions{

    public final String apiKey;

    /**
     * Goes through the overridden clone below, so copy never loops back into the base clone, which
     * calls copy.
     */
    @Override
    public final AbstractApiOptions copy(){
        return (AuthApiOptions) clone();
    }

    @Override
    public final Object clone(){
        String k = apiKey;
        // Checks the key again before building the copy, so every copy also has a non-empty key.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(k);
        AuthApiOptions c = new AuthApiOptions(k, null);
        c.enabled = enabled;
        return c;
    }

    @Override
    public final boolean equals(Object o){
        if(o == this) return true;
        if (!(o instanceof AuthApiOptions)) return false;
        AuthApiOptions accountInfoRequest = (AuthApiOptions) o;
        return com.google.android.gms.common.internal.Objects.equal(apiKey, accountInfoRequest.apiKey) && enabled == accountInfoRequest.enabled;
    }

    @Override
    public final int hashCode(){
        return Arrays.hashCode(new Object[]{apiKey}) + (1 ^ (enabled ? 1 : 0));
    }

    /**
     * Rejects a null or empty key with that message before storing it.
     */
    public AuthApiOptions(String apiKey, AuthClientFactory factory){
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(apiKey, "A valid API key must be provided");
        this.apiKey = apiKey;
    }

}

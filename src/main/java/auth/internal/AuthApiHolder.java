/*
 * Builds one shared Api descriptor when the class loads, pairing a new AuthClientFactory and
 * client builder under a fixed name string.
 */
package auth.internal;

import api.Api;

public final class AuthApiHolder{

    public static final Api<AuthApiOptions> API;

    static {
        Api.ClientBuilder builder = new Api.ClientBuilder<>();
        AuthClientFactory factory = new AuthClientFactory();
        API = new Api("InternalFirebaseAuth.FIREBASE_AUTH_API", factory, builder);
    }

}

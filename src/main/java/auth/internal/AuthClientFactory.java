/*
 * Creates the auth client for the Api descriptor: it casts the generic options to AuthApiOptions
 * and passes them, with every connection argument, to AuthServiceClientImpl.
 */
package auth.internal;

import android.content.Context;
import android.os.Looper;

import api.Api;
import apicall.ConnectionCallbacks;
import apicall.ConnectionFailedListener;

public final class AuthClientFactory extends Api.ClientFactory{

    @Override
    public final Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener){
        return new AuthServiceClientImpl(context, looper, settings, (AuthApiOptions) options, connectionCallbacks, connectionFailedListener);
    }

}

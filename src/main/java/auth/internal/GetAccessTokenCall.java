/*
 * Auth call that exchanges a stored refresh token for an access token. The constructor wraps the
 * token in a SignUpRequest. getRunner builds a TaskMethod run through CallDispatcher. onResponse
 * reads tokenResponse, fills in a missing refresh token, notifies the token observer, then
 * completes the task with a GetTokenResult built from the access token.
 */
package auth.internal;

import android.text.TextUtils;

import java.util.Objects;

import apicall.TaskMethod;
import authapi.AuthFeatures;
import authapi.SignUpRequest;
import authapi.TokenResponse;
import common.Feature;
import dispatch.CallDispatcher;
import user.AuthResultCallback;
import user.TokenResults;

public final class GetAccessTokenCall extends AuthApiCall<com.google.firebase.auth.GetTokenResult, AuthResultCallback>{

    public final SignUpRequest refreshTokenRequest;

    @Override
    public final String getFeatureKey(){
        return "getAccessToken";
    }

    @Override
    public final void onResponse(){
        // Fill in the refresh token from the request when the response carries none.
        if(TextUtils.isEmpty(tokenResponse.refreshToken)){
            TokenResponse request = tokenResponse;
            String refreshToken = refreshTokenRequest.token;
            // Both checks guard the copy: the response object must exist and the stored token must
            // be non-empty.
            Objects.requireNonNull(request);
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(refreshToken);
            request.refreshToken = refreshToken;
        }

        // The observer sees the completed response, refresh token included, before the result is
        // delivered.
        tokenObserver.onTokenUpdated(tokenResponse, user);
        com.google.firebase.auth.GetTokenResult accessTokenResponse = TokenResults.fromToken(tokenResponse.accessToken);
        resultSet = true;
        resultSink.setResult(accessTokenResponse, null);
    }

    @Override
    public final TaskMethod<AuthServiceClient, com.google.firebase.auth.GetTokenResult> getRunner(){
        TaskMethod.Builder builder = TaskMethod.builder();
        // Feature resolution is turned off; missing features are not resolved automatically.
        builder.autoResolveMissingFeatures = false;
        // The auth feature is required only when the check is neither skipped nor suppressed; in
        // either of those cases null requests no feature.
        builder.features = !featureCheckSkipped && !featuresSuppressed ? new Feature[]{AuthFeatures.AUTH_API} : null;
        builder.runner = new CallDispatcher(this);
        return builder.build();
    }

    public GetAccessTokenCall(String refreshToken){
        super(1);
        // A null or empty refresh token is rejected here, so the request always carries one.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(refreshToken, "refresh token cannot be null");
        this.refreshTokenRequest = new SignUpRequest(refreshToken);
    }

}

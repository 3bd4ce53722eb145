/*
 * Auth call that links a phone credential to the current user, run through CallForwarder.
 * onResponse builds a FirebaseUser from userInfo, passes it with the token response to the
 * observer, and completes with an AuthResult.
 */
package auth.internal;

import apicall.TaskMethod;
import authapi.AuthFeatures;
import common.Feature;
import credential.PhoneCredential;
import forward.CallForwarder;
import user.AuthResult;
import user.AuthResultCallback;
import user.FirebaseUser;

public final class LinkPhoneCall extends AuthApiCall<Object, AuthResultCallback>{

    public final PhoneCredential phoneCredential;

    @Override
    public final String getFeatureKey(){
        return "linkPhoneAuthCredential";
    }

    @Override
    public final void onResponse(){
        FirebaseUser firebaseUser = AuthInitializer.buildFirebaseUser(app, userInfo);
        // The token update happens before the result is set, the same order used by the other link
        // calls.
        tokenObserver.onTokenUpdated(tokenResponse, firebaseUser);
        AuthResult result = new AuthResult(firebaseUser);
        resultSet = true;
        resultSink.setResult(result, null);
    }

    @Override
    public final TaskMethod<AuthServiceClient, Object> getRunner(){
        TaskMethod.Builder builder = TaskMethod.builder();
        builder.autoResolveMissingFeatures = false;
        // The auth feature is listed only when feature checks are neither skipped nor suppressed.
        builder.features = !featureCheckSkipped && !featuresSuppressed ? new Feature[]{AuthFeatures.AUTH_API} : null;
        builder.runner = new CallForwarder(this);
        return builder.build();
    }

    public LinkPhoneCall(PhoneCredential phoneCredential){
        super(2);
        // Stored as given, with no checks on the credential.
        this.phoneCredential = phoneCredential;
    }

}

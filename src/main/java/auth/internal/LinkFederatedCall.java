/*
 * Auth call that links a federated credential to the current user, run through CallDispatcher. The
 * constructor converts the credential into a PhoneVerifyRequest. onResponse builds a FirebaseUser
 * from userInfo, reports the token with it, and completes with an AuthResult.
 */
package auth.internal;

import apicall.TaskMethod;
import authapi.AuthFeatures;
import authapi.PhoneVerifyRequest;
import common.Feature;
import convert.CredentialConverter;
import credential.FederatedCredential;
import dispatch.CallDispatcher;
import user.AuthResult;
import user.AuthResultCallback;
import user.FirebaseUser;

public final class LinkFederatedCall extends AuthApiCall<Object, AuthResultCallback>{

    public final PhoneVerifyRequest federatedCredential;

    @Override
    public final String getFeatureKey(){
        return "linkFederatedCredential";
    }

    @Override
    public final void onResponse(){
        FirebaseUser firebaseUser = AuthInitializer.buildFirebaseUser(app, userInfo);
        // The user is passed to the token observer first, and then wrapped in the result.
        tokenObserver.onTokenUpdated(tokenResponse, firebaseUser);
        AuthResult result = new AuthResult(firebaseUser);
        resultSet = true;
        resultSink.setResult(result, null);
    }

    @Override
    public final TaskMethod<AuthServiceClient, Object> getRunner(){
        TaskMethod.Builder builder = TaskMethod.builder();
        builder.autoResolveMissingFeatures = false;
        // With feature checks skipped or suppressed, null is set and no feature is required.
        builder.features = !featureCheckSkipped && !featuresSuppressed ? new Feature[]{AuthFeatures.AUTH_API} : null;
        builder.runner = new CallDispatcher(this);
        return builder.build();
    }

    public LinkFederatedCall(FederatedCredential federatedCredential){
        super(2);
        // Converted once here with null as the second argument; only the converted request is
        // kept, not the original credential.
        this.federatedCredential = CredentialConverter.toVerifyRequest(federatedCredential, null);
    }

}

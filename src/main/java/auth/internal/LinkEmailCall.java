/*
 * Auth call that links an email and password credential to the current user, run through
 * CallForwarder. onResponse turns the returned userInfo into a FirebaseUser, reports the token
 * response together with that user, and completes the task with an AuthResult wrapping the user.
 */
package auth.internal;

import apicall.TaskMethod;
import authapi.AuthFeatures;
import common.Feature;
import credential.EmailCredential;
import forward.CallForwarder;
import user.AuthResult;
import user.AuthResultCallback;
import user.FirebaseUser;

public final class LinkEmailCall extends AuthApiCall<Object, AuthResultCallback>{

    public final EmailCredential credential;

    @Override
    public final String getFeatureKey(){
        return "linkEmailAuthCredential";
    }

    @Override
    public final void onResponse(){
        FirebaseUser firebaseUser = AuthInitializer.buildFirebaseUser(app, userInfo);
        // The observer is updated with the newly built user before the result reaches the sink.
        tokenObserver.onTokenUpdated(tokenResponse, firebaseUser);
        AuthResult result = new AuthResult(firebaseUser);
        resultSet = true;
        resultSink.setResult(result, null);
    }

    @Override
    public final TaskMethod<AuthServiceClient, Object> getRunner(){
        TaskMethod.Builder builder = TaskMethod.builder();
        builder.autoResolveMissingFeatures = false;
        // The auth feature is requested only when feature checks are neither skipped nor
        // suppressed.
        builder.features = !featureCheckSkipped && !featuresSuppressed ? new Feature[]{AuthFeatures.AUTH_API} : null;
        builder.runner = new CallForwarder(this);
        return builder.build();
    }

    public LinkEmailCall(EmailCredential credential){
        super(2);
        this.credential = credential;
        // A null credential already fails here with NullPointerException on credential.email,
        // before the empty check runs.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(credential.email, "email cannot be null");
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(credential.password, "password cannot be null");
    }

}

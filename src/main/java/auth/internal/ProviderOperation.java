/*
 * Operation that reports a sent code: it calls onCodeSent on the listener with the stored provider
 * id.
 */
package auth.internal;

public final class ProviderOperation implements AuthOperation{

    public final String providerId;

    @Override
    public final void executeOperation(com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks listener, Object... args){
        // The stored id is passed as the first argument of onCodeSent, together with a new resend
        // token; any extra args are ignored.
        listener.onCodeSent(providerId, new com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken());
    }

    public ProviderOperation(String provId){
        providerId = provId;
    }

}

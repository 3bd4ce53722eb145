/*
 * Base for callback objects handed across the binder, registered under the auth callbacks
 * interface descriptor.
 */
package auth.internal;

public abstract class AuthCallbackStub extends authapi.ApiStubBase implements AuthCallback{

    public AuthCallbackStub(){
        super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

}

// Stand-in for firebase-auth's FirebaseAuth (com.google.firebase.auth, not served by any registry): signs in with a phone credential only when its code is the one PhoneAuthProvider issued for that verification id (each code works once); every other sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String expected = phone.verificationId == null ? null : PhoneAuthProvider.pendingCodes.get(phone.verificationId);
            if (expected != null && expected.equals(phone.smsCode)
                    && PhoneAuthProvider.pendingCodes.remove(phone.verificationId, expected)) {
                return Tasks.forResult(new AuthResult() {
                });
            }
            return Tasks.forException(new FirebaseException("The sms verification code used to create the phone auth credential is invalid."));
        }
        return Tasks.forException(new FirebaseException("This sign-in method is not available."));
    }
}

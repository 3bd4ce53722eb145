/*
 * Declares the remote auth service operations. Each operation takes its arguments plus an
 * AuthCallback and returns nothing, so results arrive only through the callback. AuthServiceProxy
 * implements it by writing the arguments to a parcel in parameter order, with the callback last,
 * and sending one transaction code per method.
 */
package auth.internal;

import android.os.IInterface;

import authapi.AccountInfoRequest;
import authapi.CustomTokenRequest;
import authapi.DeleteAccountRequest;
import authapi.EmailChangeRequest;
import authapi.IdpLinkRequest;
import authapi.IdpSignInRequest;
import authapi.PasswordRequest;
import authapi.PhoneSignInRequest;
import authapi.PhoneVerifyRequest;
import authapi.ProfileUpdateRequest;
import authapi.ReauthRequest;
import authapi.SignUpRequest;
import authapi.VerifyCredentialRequest;
import credential.EmailCredential;
import credential.PhoneCredential;

public interface AuthServiceInterface extends IInterface{

    void signUpWithPassword(SignUpRequest request, AuthCallback callback);

    void getAccountInfo(AccountInfoRequest request, AuthCallback callback);

    @Deprecated
    void verifyPhoneNumber(PhoneVerifyRequest request, AuthCallback callback);

    void deleteAccount(DeleteAccountRequest request, AuthCallback callback);

    void changeEmail(EmailChangeRequest request, AuthCallback callback);

    void updateUserProfile(ProfileUpdateRequest request, AuthCallback callback);

    void verifyCredential(VerifyCredentialRequest request, AuthCallback callback);

    /**
     * Unlike the request-object methods, the email and password go across as two plain strings.
     */
    @Deprecated
    void signInWithPassword(String email, String password, AuthCallback callback); //deprecated

    void signInWithGetToken(PasswordRequest request, AuthCallback callback);

    void signInWithIdpCredential(IdpSignInRequest request, AuthCallback callback);

    void signInWithCustomToken(CustomTokenRequest request, AuthCallback callback);

    @Deprecated
    void createUserWithEmail(String email, String password, String originToken, AuthCallback callback); //deprecated

    void signInWithPhoneCredential(PhoneSignInRequest request, AuthCallback callback);

    @Deprecated
    void verifyPhoneCredential(PhoneCredential credential, AuthCallback callback); //deprecated

    /**
     * The origin token string comes before the credential.
     */
    @Deprecated
    void sendVerificationCode(String originToken, PhoneCredential credential, AuthCallback callback); //deprecated

    /**
     * Takes both a plain email string and a request object; the email is written first.
     */
    @Deprecated
    void fetchSignInMethods(String email, PhoneVerifyRequest request, AuthCallback callback);

    @Deprecated
    void fetchProvidersForEmail(String email, AuthCallback callback); //deprecated

    @Deprecated
    void linkEmailCredential(EmailCredential credential, AuthCallback callback); //deprecated

    @Deprecated
    void linkIdpCredential(IdpLinkRequest request, AuthCallback callback); //deprecated

    /**
     * Request-object form of reauthentication, sent like the other request methods.
     */
    void reauthenticateWithCredential(ReauthRequest request, AuthCallback callback);

}

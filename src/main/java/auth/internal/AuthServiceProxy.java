/*
 * Client-side binder proxy for the auth service: each operation packs its arguments into a Parcel
 * and sends one synchronous transaction with a fixed code. newRequestParcel writes the interface
 * token first, and the operation then appends its arguments in parameter order with the callback
 * binder last. transactAndCheck sends the parcel, rethrows any exception that the reply reports
 * and recycles both parcels. The remote side picks the operation by code and reads the arguments
 * in sequence, so the codes and the write order must stay matched to it.
 */
package auth.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import authapi.AccountInfoRequest;
import authapi.CustomTokenRequest;
import authapi.DeleteAccountRequest;
import authapi.EmailChangeRequest;
import authapi.IdpLinkRequest;
import authapi.IdpSignInRequest;
import authapi.ParcelUtils;
import authapi.PasswordRequest;
import authapi.PhoneSignInRequest;
import authapi.PhoneVerifyRequest;
import authapi.ProfileUpdateRequest;
import authapi.ReauthRequest;
import authapi.SignUpRequest;
import authapi.VerifyCredentialRequest;
import credential.EmailCredential;
import credential.PhoneCredential;

public final class AuthServiceProxy implements AuthServiceInterface, IInterface{

    /**
     * Binder of the remote service, used for every transaction and returned by asBinder.
     */
    public final IBinder remote;

    public AuthServiceProxy(IBinder remote){
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder(){
        return remote;
    }

    /**
     * The interface token has to lead the parcel, because the receiving side checks it before
     * reading any argument.
     */
    public final Parcel newRequestParcel(){
        Parcel parcel;
        parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
        return parcel;
    }

    /**
     * Takes ownership of the request: both parcels are recycled in finally, on success or failure,
     * so callers must not touch the request afterwards.
     */
    public final void transactAndCheck(int txn, Parcel request){
        Parcel response = Parcel.obtain();
        try{
            // Flag 0 makes this a blocking two-way call that waits for the reply parcel.
            remote.transact(txn, request, response, 0);
            // Rethrows an exception that the remote side wrote into the reply; otherwise it
            // returns normally.
            response.readException();
        }catch(RemoteException e){
            // RemoteException is checked, so it passes through sneakyThrow to leave these
            // undeclared methods unchanged.
            throw sneakyThrow(e);
        }finally{
            request.recycle();
            response.recycle();
        }
    }

    @Override
    public final void signUpWithPassword(SignUpRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        // Code 101 selects sign-up on the remote side. The other request methods follow the same
        // shape: token, request parcelable, callback binder, then code.
        transactAndCheck(101, parcel);
    }

    @Override
    public final void getAccountInfo(AccountInfoRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(112, parcel);
    }

    @Override
    public final void verifyPhoneNumber(PhoneVerifyRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        // Uses code 3, well below the codes of the request methods that start at 101.
        transactAndCheck(3, parcel);
    }

    @Override
    public final void deleteAccount(DeleteAccountRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(108, parcel);
    }

    @Override
    public final void changeEmail(EmailChangeRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(103, parcel);
    }

    @Override
    public final void updateUserProfile(ProfileUpdateRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(122, parcel);
    }

    @Override
    public final void verifyCredential(VerifyCredentialRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(123, parcel);
    }

    @Override
    public final void signInWithPassword(String email, String password, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        // Strings are written raw, in parameter order, with no request object around them.
        parcel.writeString(email);
        parcel.writeString(password);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(8, parcel);
    }

    @Override
    public final void signInWithGetToken(PasswordRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(111, parcel);
    }

    @Override
    public final void signInWithIdpCredential(IdpSignInRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(129, parcel);
    }

    @Override
    public final void signInWithCustomToken(CustomTokenRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(124, parcel);
    }

    @Override
    public final void createUserWithEmail(String email, String password, String originToken, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        parcel.writeString(email);
        parcel.writeString(password);
        // Here the third string, the origin token, goes right after the password.
        parcel.writeString(originToken);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(11, parcel);
    }

    @Override
    public final void signInWithPhoneCredential(PhoneSignInRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(130, parcel);
    }

    @Override
    public final void verifyPhoneCredential(PhoneCredential credential, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, credential);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(23, parcel);
    }

    @Override
    public final void sendVerificationCode(String originToken, PhoneCredential credential, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        // The origin token is written before the credential, matching the parameter order.
        parcel.writeString(originToken);
        ParcelUtils.writeParcelable(parcel, credential);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(24, parcel);
    }

    @Override
    public final void fetchSignInMethods(String email, PhoneVerifyRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        // The email string is written before the request parcelable.
        parcel.writeString(email);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(12, parcel);
    }

    @Override
    public final void fetchProvidersForEmail(String email, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        parcel.writeString(email);
        ParcelUtils.writeStrongInterface(parcel, callback);
        // Carries only the email string and the callback, under code 1.
        transactAndCheck(1, parcel);
    }

    @Override
    public final void linkEmailCredential(EmailCredential credential, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, credential);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(29, parcel);
    }

    @Override
    public final void linkIdpCredential(IdpLinkRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndCheck(22, parcel);
    }

    @Override
    public final void reauthenticateWithCredential(ReauthRequest request, AuthCallback callback){
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        // Code 133 is the highest code sent by this proxy.
        transactAndCheck(133, parcel);
    }

    // Rethrows the remote failure unchanged, since the interface methods declare no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T{
        // The cast to T is erased at runtime, so the checked RemoteException propagates unwrapped;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Starts loading a ListenerHolder for the given options in the background, and turns
 * FirebaseUserInfo responses into FirebaseUser objects. The constructor stores the context and
 * options before it calls getFuture, which reads them to build the loader and submits it to a
 * one-thread executor. The resulting future is kept in a final field. buildFirebaseUser is static,
 * and the link calls pass it their app and userInfo inside onResponse.
 */
package auth.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import authapi.FirebaseUserInfo;
import authapi.ProviderUserInfo;
import convert.MfaConverter;
import user.FirebaseUser;
import user.ProviderUserData;
import user.UserMetadata;

public final class AuthInitializer extends ApiInitializer<AuthApiOptions>{

    /**
     * Set once by the constructor; after that, getFuture returns it directly.
     */
    public final Future<ListenerHolder<AuthApiOptions>> future;
    public final Context context;
    public final AuthApiOptions options;

    @Override
    public final Future<ListenerHolder<AuthApiOptions>> getFuture(){
        // During construction this field is still null, so the first call submits the loader and
        // later calls reuse the same future.
        if(future != null){
            return future;
        }

        final Context context = this.context;
        final AuthApiOptions options = this.options;

        ListenerHolderLoader callable = new ListenerHolderLoader(options, context);
        ThreadFactory factory = Executors.defaultThreadFactory();
        // One core thread, a maximum of one thread and an unbounded queue, so loads run one at a
        // time.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        // Allowing the core thread to time out lets it end after 60 idle seconds instead of
        // staying alive.
        executor.allowCoreThreadTimeOut(true);

        // Wrapping the executor hides its configuration from anyone holding the service. The
        // executor itself is not kept, so the idle timeout is what ends its thread.
        return Executors.unconfigurableExecutorService(executor).submit(callable);
    }

    public static FirebaseUser buildFirebaseUser(com.google.firebase.FirebaseApp app, FirebaseUserInfo userInfo){
        // A null app or userInfo throws NullPointerException with the message "null reference".
        Objects.requireNonNull(app, "null reference");
        Objects.requireNonNull(userInfo, "null reference");
        ArrayList providerUserInfoList = new ArrayList();
        // The first entry describes the user under the provider id firebase, so the list is never
        // empty. With a null or empty provider list, only this entry is present; otherwise linked
        // providers follow in their received order.
        providerUserInfoList.add(new ProviderUserData(userInfo, "firebase"));
        List<ProviderUserInfo> providerList = userInfo.providerInfoList.items;
        if(providerList != null && !providerList.isEmpty()){
            for(int i = 0; i < providerList.size(); i++){
                providerUserInfoList.add(new ProviderUserData(providerList.get(i)));
            }
        }

        FirebaseUser firebaseUser = new FirebaseUser(app, providerUserInfoList);
        // Metadata takes the last sign-in and creation timestamps from the response.
        firebaseUser.metadata = new UserMetadata(userInfo.lastSignInTimestamp, userInfo.creationTimestamp);
        firebaseUser.newUser = userInfo.newUser;
        firebaseUser.defaultCredential = userInfo.defaultCredential;
        firebaseUser.setMfaInfo(MfaConverter.toInfoList(userInfo.mfaEnrollments));
        return firebaseUser;
    }

    public AuthInitializer(Context context, AuthApiOptions options){
        this.context = context;
        this.options = options;
        // Must come after the field assignments above, because getFuture reads context and options
        // to build the loader.
        future = this.getFuture();
    }

}

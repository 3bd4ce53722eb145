// Stand-in for firebase-common's heartbeat storage provider (a private lambda there): the storage
// bound to a Context.
package components;

import android.content.Context;

import com.google.firebase.inject.Provider;

import components.heartbeat.HeartbeatStorage;

public final class ContextBoundSupplier implements Provider<HeartbeatStorage> {
    private final Context context;

    public ContextBoundSupplier(Context context) {
        this.context = context;
    }

    @Override
    public HeartbeatStorage get() {
        return HeartbeatStorage.getInstance(context);
    }
}

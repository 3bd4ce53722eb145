package ipc.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder that acts as its own interface, registered under the descriptor passed to the
 * constructor.
 */
public class BinderStub extends Binder implements IInterface {
    public BinderStub(String name) {
        super();
        attachInterface(this, name);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // Subclasses handle their own transaction codes here; returns whether the call was handled.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // User call codes (to LAST_CALL_TRANSACTION) must carry this stub's interface token. Higher
        // codes go to Binder's built-in handling first.
        if(code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
        }else {
            if(super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }

        // Whatever is left goes to the subclass; false reports the code as unhandled.
        if(dispatchTransaction(code, data, reply, flags)) {
            return true;
        }

        return false;
    }
}

/*
 * Defines a Binder IPC interface under the descriptor
 * androidx.room.IMultiInstanceInvalidationService with three calls: register a Room invalidation
 * callback under a name and get an id back, unregister it by callback and id, and broadcast
 * invalidated table names. Stub is the receiving side: onTransact reads each call's arguments from
 * the incoming Parcel and dispatches to the abstract methods a service implements. Proxy is the
 * calling side, writing the same arguments and sending them through the remote IBinder.
 * Transaction codes 1, 2 and 3 and the argument order must match on both sides, or calls are
 * misread.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public interface MultiInstanceInvalidationService extends IInterface {
    int registerCallback(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void broadcastInvalidation(int callbackId, String[] tables) throws RemoteException;

    void unregisterCallback(IMultiInstanceInvalidationCallback callback, int callbackId) throws RemoteException;

    abstract class Stub extends Binder implements MultiInstanceInvalidationService {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface hand this object back to callers
            // in the same process.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        public static MultiInstanceInvalidationService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process yields the Stub itself, so calls skip Parcel
            // marshalling; a remote binder, or one whose local interface is another type, is
            // wrapped in a Proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MultiInstanceInvalidationService)) {
                return new Proxy(binder);
            }
            return (MultiInstanceInvalidationService) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is registerCallback: enforceInterface checks the token Proxy writes first,
            // then the callback binder and the name are read in Proxy's order, and the id follows
            // the no-exception marker in the reply.
            if (code == 1) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                int callbackId = registerCallback(IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                reply.writeInt(callbackId);
                return true;
            } else if (code == 2) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                unregisterCallback(IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                broadcastInvalidation(data.readInt(), data.createStringArray());
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            }
        }

        public static class Proxy implements MultiInstanceInvalidationService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int registerCallback(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(name);
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows an exception the Stub side wrote into the reply;
                    // otherwise it consumes the no-exception marker so the int read next is the
                    // callback id.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void broadcastInvalidation(int callbackId, String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    // Arguments go in the order the code 3 branch of onTransact reads them: id,
                    // then the table array; failures on the receiving side are not reported back.
                    data.writeInt(callbackId);
                    data.writeStringArray(tables);
                    // FLAG_ONEWAY makes the call one-way: no reply parcel is used and transact
                    // returns without waiting.
                    this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IMultiInstanceInvalidationCallback callback, int callbackId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeInt(callbackId);
                    // Code 2 must match the unregisterCallback branch of onTransact; the reply is
                    // read only for an exception.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

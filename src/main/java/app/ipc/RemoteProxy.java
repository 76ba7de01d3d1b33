/*
 * Base for Binder client proxies: it wraps a remote IBinder and its interface descriptor and sends
 * request Parcels under a transaction code. Callers get a request Parcel from newInterfaceParcel,
 * which writes the interface token first, then fill it and pass it to one transact helper. That
 * helper recycles the request, so it must not be touched afterwards. Reply parcels are either
 * recycled inside the helper or returned to the caller, who then owns them.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final int type;
    public final IBinder remote;
    public final String interfaceDescriptor;

    public RemoteProxy(IBinder remote, String desc, int type) {
        this.type = type;
        this.remote = remote;
        this.interfaceDescriptor = desc;
    }

    @Override
    public final IBinder asBinder() {
        switch (type) {
            case 0:
                return remote;
            case 1:
                return remote;
            default:
                return remote;
        }
    }

    public void transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply. The
            // finally block still recycles both parcels in that case.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * The returned parcel is positioned after the exception header, ready for reading results, and
     * the caller must recycle it. On a RuntimeException it is recycled here before the rethrow.
     */
    public Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        Parcel result = Parcel.obtain();
        try {
            remote.transact(code, data, result, 0);
            result.readException();
            return result;
        } catch (RuntimeException e) {
            result.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public void transactUnchecked(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            // Any Throwable, including a checked RemoteException, propagates unchanged without
            // being declared. The throw keyword only satisfies the compiler, because
            // rethrowUnchecked never returns normally.
            throw rethrowUnchecked(t);
        }
    }

    public void transactOneway(Parcel data) throws RemoteException {
        try {
            // flag 1 = one-way call, no reply parcel
            remote.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    public Parcel transactWithReplyCopy(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public Parcel newInterfaceParcel() {
        switch (type) {
            case 1:
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(interfaceDescriptor);
                return parcel;
            default:
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(interfaceDescriptor);
                return data;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

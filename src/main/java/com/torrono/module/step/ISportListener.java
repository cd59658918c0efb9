/*
 * Carries the sport service's per-tick workout record across a Binder through a single method with
 * transaction code 1. A holder of an IBinder calls asInterface and gets either the local Stub
 * itself or a Proxy. The Proxy writes the interface token, a 1/0 presence flag and the parcelled
 * record. Stub.onTransact checks the token, reads the flag, rebuilds the record and calls the
 * subclass's onSportDataChange. The flag and the write order must match on both sides.
 */
package com.torrono.module.step;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.torrono.commponent.module.data.SportData;

/**
 * Callback of the sport service: the running workout's record after each tick. Written in the
 * form the AIDL compiler gives an interface, as ISportInterface is.
 */
public interface ISportListener extends IInterface {
    void onSportDataChange(SportData data) throws RemoteException;

    abstract class Stub extends Binder implements ISportListener {
        /**
         * Both ends must use the same string: Proxy writes it as the token, enforceInterface
         * checks it, and INTERFACE_TRANSACTION answers with it.
         */
        private static final String DESCRIPTOR = "com.torrono.module.step.ISportListener";
        static final int TRANSACTION_onSportDataChange = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISportListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface returns the Stub when the binder lives in this process, so calls
            // skip parcelling; any other binder is wrapped in a Proxy.
            return iin instanceof ISportListener ? (ISportListener) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_onSportDataChange) {
                data.enforceInterface(DESCRIPTOR);
                // A 0 flag means the caller sent null, and no record bytes follow to read.
                onSportDataChange(data.readInt() != 0 ? SportData.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
            // Codes other than these two go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISportListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onSportDataChange(SportData sportData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (sportData != null) {
                        _data.writeInt(1);
                        sportData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a two-way call that blocks until the reply; readException
                    // rethrows an exception the remote side wrote.
                    mRemote.transact(TRANSACTION_onSportDataChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}

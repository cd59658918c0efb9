/*
 * Sends six workout-state callbacks across a Binder, with transaction codes 1 to 6 in the order
 * the methods are declared. Each Proxy method goes through call(), which writes the interface
 * token and the payload and waits for the reply. Only onSportDataCreate and onFinishData carry a
 * payload: a presence flag, then the record. Stub.onTransact passes codes outside 1 to 6 to
 * Binder, checks the token and dispatches on the code. The methods that write a record in call()
 * must be the same codes whose record the Stub reads.
 */
package com.torrono.module.step;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.torrono.commponent.module.data.SportData;

/**
 * Callback of the sport service for the workout's states: the service is ready, the record is
 * created or resumed, the workout was too short, it finished with its record, it went on or
 * paused. Written in the form the AIDL compiler gives an interface, as ISportInterface is.
 */
public interface ISportStatusListener extends IInterface {
    void onSportCreate() throws RemoteException;
    void onSportDataCreate(SportData data) throws RemoteException;
    void onUnreasonableData() throws RemoteException;
    void onFinishData(SportData data) throws RemoteException;
    void onSportContinue() throws RemoteException;
    void onSportPause() throws RemoteException;

    abstract class Stub extends Binder implements ISportStatusListener {
        private static final String DESCRIPTOR = "com.torrono.module.step.ISportStatusListener";
        /**
         * The codes are contiguous, and the range check in onTransact relies on that: a code 7
         * would go to super.onTransact unless that check changed too.
         */
        static final int TRANSACTION_onSportCreate = 1;
        static final int TRANSACTION_onSportDataCreate = 2;
        static final int TRANSACTION_onUnreasonableData = 3;
        static final int TRANSACTION_onFinishData = 4;
        static final int TRANSACTION_onSportContinue = 5;
        static final int TRANSACTION_onSportPause = 6;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISportStatusListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder in this process gives back the Stub itself; any other binder is wrapped in
            // a Proxy.
            return iin instanceof ISportStatusListener ? (ISportStatusListener) iin : new Proxy(obj);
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
            // Out-of-range codes skip enforceInterface and return whatever Binder's default
            // handling gives.
            if (code < TRANSACTION_onSportCreate || code > TRANSACTION_onSportPause) {
                return super.onTransact(code, data, reply, flags);
            }
            // The token is checked before anything else is read, so a caller with a different
            // descriptor fails here.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_onSportCreate:
                    onSportCreate();
                    break;
                case TRANSACTION_onSportDataCreate:
                    // A flag of 1 means a parcelled record follows; 0 delivers null with nothing
                    // more to read.
                    onSportDataCreate(data.readInt() != 0 ? SportData.CREATOR.createFromParcel(data) : null);
                    break;
                case TRANSACTION_onUnreasonableData:
                    onUnreasonableData();
                    break;
                case TRANSACTION_onFinishData:
                    onFinishData(data.readInt() != 0 ? SportData.CREATOR.createFromParcel(data) : null);
                    break;
                case TRANSACTION_onSportContinue:
                    onSportContinue();
                    break;
                // Only code 6 can reach here, because the range check already excluded every other
                // code.
                default:
                    onSportPause();
                    break;
            }
            // Each dispatched call writes the no-exception header that the Proxy's readException
            // consumes.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements ISportStatusListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * withData is true only for codes 2 and 4. If the flag is written where the Stub
             * expects nothing, or left out where it expects one, the reads no longer line up.
             */
            private void call(int code, SportData sportData, boolean withData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (withData) {
                        // A null record goes as flag 0 alone, so onFinishData(null) arrives at the
                        // Stub as null.
                        _data.writeInt(sportData != null ? 1 : 0);
                        if (sportData != null) sportData.writeToParcel(_data, 0);
                    }
                    // Flags 0 make this a two-way, blocking call; readException rethrows what the
                    // remote side reported.
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // The parcels are recycled in finally so that a failed transact still releases
                    // them.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSportCreate() throws RemoteException {
                call(TRANSACTION_onSportCreate, null, false);
            }

            @Override
            public void onSportDataCreate(SportData data) throws RemoteException {
                call(TRANSACTION_onSportDataCreate, data, true);
            }

            @Override
            public void onUnreasonableData() throws RemoteException {
                call(TRANSACTION_onUnreasonableData, null, false);
            }

            @Override
            public void onFinishData(SportData data) throws RemoteException {
                call(TRANSACTION_onFinishData, data, true);
            }

            @Override
            public void onSportContinue() throws RemoteException {
                call(TRANSACTION_onSportContinue, null, false);
            }

            @Override
            public void onSportPause() throws RemoteException {
                call(TRANSACTION_onSportPause, null, false);
            }
        }
    }
}

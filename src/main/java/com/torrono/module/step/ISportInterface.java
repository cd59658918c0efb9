/*
 * Defines a Binder contract for driving a sport-tracking session across processes: starting step
 * counting or location, pausing, resuming and stopping, registering listener callbacks, feeding
 * heart rate, a device address and a disconnect time, and reading back SportData and the running
 * state. A caller turns an IBinder into this interface with Stub.asInterface, which returns the
 * local object inside the same process and a Proxy otherwise. The Proxy writes the interface token
 * and then the arguments into a Parcel under a fixed transaction code. Stub.onTransact checks the
 * token, reads the arguments in the same order and calls the service's implementation. A
 * process-wide default implementation, set at most once, takes the call in a Proxy when the remote
 * side does not handle a code.
 */
package com.torrono.module.step;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.torrono.commponent.module.data.SportData;

/**
 * Every method declares RemoteException because the call may cross a process boundary; listeners
 * travel as binders and SportData as a Parcelable.
 */
public interface ISportInterface extends IInterface {
    void startStep(int powerMode, long needLocationDistance) throws RemoteException;
    void startLocation(int powerMode, long maxLocationFrequency) throws RemoteException;
    void continueSport() throws RemoteException;
    void pauseSport() throws RemoteException;
    void forceForeground() throws RemoteException;
    void stopSport() throws RemoteException;
    void stopUnreasonableSport() throws RemoteException;
    void registerSport(ISportListener sportListener) throws RemoteException;
    void registerSportStatus(ISportStatusListener sportStatusListener) throws RemoteException;
    void onReceiveHeart(int heart) throws RemoteException;
    void onBindDeviceMac(String deviceMac) throws RemoteException;
    void onRecordDisConnectTime(long disConnectTime) throws RemoteException;
    SportData getSportData() throws RemoteException;
    boolean isRunning() throws RemoteException;

    /**
     * Service-side base: a subclass implements the fourteen methods, and onTransact turns each
     * incoming transaction into a call on them.
     */
    abstract class Stub extends Binder implements ISportInterface {
        /**
         * The Proxy writes this string first into every request, and enforceInterface checks it
         * before any argument is read, so both ends must use the same string; attachInterface and
         * queryLocalInterface also key on it.
         */
        private static final String DESCRIPTOR = "com.torrono.module.step.ISportInterface";
        /**
         * Codes start at 1, the value of IBinder.FIRST_CALL_TRANSACTION, one per method. Proxy and
         * Stub must give each method the same number, because onTransact knows a call only by its
         * code.
         */
        static final int TRANSACTION_startStep = 1;
        static final int TRANSACTION_startLocation = 2;
        static final int TRANSACTION_continueSport = 3;
        static final int TRANSACTION_pauseSport = 4;
        static final int TRANSACTION_forceForeground = 5;
        static final int TRANSACTION_stopSport = 6;
        static final int TRANSACTION_stopUnreasonableSport = 7;
        static final int TRANSACTION_registerSport = 8;
        static final int TRANSACTION_registerSportStatus = 9;
        static final int TRANSACTION_onReceiveHeart = 10;
        static final int TRANSACTION_onBindDeviceMac = 11;
        static final int TRANSACTION_onRecordDisConnectTime = 12;
        static final int TRANSACTION_getSportData = 13;
        static final int TRANSACTION_isRunning = 14;

        /**
         * Registering this object under DESCRIPTOR makes queryLocalInterface return it, so
         * asInterface can skip marshalling for same-process callers.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. The instanceof check rejects a local object of another type
         * registered under the same descriptor, and when no local object matches, each call
         * creates a new Proxy.
         */
        public static ISportInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof ISportInterface ? (ISportInterface) iin : new Proxy(obj);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only the framework's descriptor query and the fourteen constants are handled here;
            // any other code goes to Binder's own handling at the end.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_startStep:
                    // enforceInterface throws SecurityException when the token is absent or
                    // different. After it, the reads must follow the Proxy's write order, int then
                    // long, or both values are misread.
                    data.enforceInterface(DESCRIPTOR);
                    int powerMode = data.readInt();
                    long needLocationDistance = data.readLong();
                    this.startStep(powerMode, needLocationDistance);
                    // Marks the reply as successful so the Proxy's readException returns without
                    // throwing.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startLocation:
                    data.enforceInterface(DESCRIPTOR);
                    // powerMode was declared in the previous case; all cases share one switch
                    // scope, so here it is reassigned rather than redeclared.
                    powerMode = data.readInt();
                    long maxLocationFrequency = data.readLong();
                    this.startLocation(powerMode, maxLocationFrequency);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_continueSport:
                    data.enforceInterface(DESCRIPTOR);
                    this.continueSport();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_pauseSport:
                    data.enforceInterface(DESCRIPTOR);
                    this.pauseSport();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_forceForeground:
                    data.enforceInterface(DESCRIPTOR);
                    this.forceForeground();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopSport:
                    data.enforceInterface(DESCRIPTOR);
                    this.stopSport();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopUnreasonableSport:
                    data.enforceInterface(DESCRIPTOR);
                    this.stopUnreasonableSport();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerSport:
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder: asInterface wraps a remote one for calls
                    // back into the registering process, returns a same-process one directly, and
                    // turns a null binder into a null listener.
                    ISportListener sportListener = ISportListener.Stub.asInterface(data.readStrongBinder());
                    this.registerSport(sportListener);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerSportStatus:
                    data.enforceInterface(DESCRIPTOR);
                    ISportStatusListener statusListener = ISportStatusListener.Stub.asInterface(data.readStrongBinder());
                    this.registerSportStatus(statusListener);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onReceiveHeart:
                    data.enforceInterface(DESCRIPTOR);
                    int heart = data.readInt();
                    this.onReceiveHeart(heart);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onBindDeviceMac:
                    data.enforceInterface(DESCRIPTOR);
                    // May be null, since the Proxy's writeString accepts null.
                    String mac = data.readString();
                    this.onBindDeviceMac(mac);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onRecordDisConnectTime:
                    data.enforceInterface(DESCRIPTOR);
                    // Read as a long to match writeLong on the Proxy side; reading an int here
                    // would misalign the data.
                    long disConnectTime = data.readLong();
                    this.onRecordDisConnectTime(disConnectTime);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getSportData:
                    data.enforceInterface(DESCRIPTOR);
                    SportData sportData = this.getSportData();
                    reply.writeNoException();
                    // A nullable Parcelable is sent as a 1 or 0 marker, and its fields follow only
                    // after 1; the Proxy reads the marker to decide whether to rebuild a
                    // SportData.
                    if (sportData != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                        // return value.
                        sportData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_isRunning:
                    data.enforceInterface(DESCRIPTOR);
                    boolean res = this.isRunning();
                    reply.writeNoException();
                    // The boolean is sent as 1 or 0 and the Proxy turns it back by testing for
                    // nonzero.
                    reply.writeInt(res ? 1 : 0);
                    return true;
            }

            // Binder.onTransact handles the framework's own codes and returns false for the rest,
            // which the calling Proxy sees as transact returning false.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISportInterface {
            /**
             * Binder of the remote Stub; asBinder returns it so the interface can be passed on or
             * compared.
             */
            private IBinder mRemote;
            /**
             * Static, so one fallback serves every Proxy in the process; only setDefaultImpl
             * assigns it.
             */
            public static ISportInterface sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void startStep(int powerMode, long needLocationDistance) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(powerMode);
                    _data.writeLong(needLocationDistance);
                    // Flags 0 make this a two-way call that blocks until the service replies;
                    // transact returns false when the service did not handle the code.
                    boolean _status = this.mRemote.transact(TRANSACTION_startStep, _data, _reply, 0);
                    // The default implementation takes the call only when transact returned false
                    // and one has been set; otherwise the reply is read.
                    if (_status || getDefaultImpl() == null) {
                        // Rethrows in this process any exception the service wrote into the reply;
                        // after writeNoException it returns quietly.
                        _reply.readException();
                    } else {
                        getDefaultImpl().startStep(powerMode, needLocationDistance);
                    }
                } finally {
                    // Both parcels come from a pool through obtain and go back here even when
                    // transact or readException throws, so neither may be used after this point.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startLocation(int powerMode, long maxLocationFrequency) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Same layout as startStep (token, int, long) but sent under code 2, which is
                    // all that tells the two calls apart on the service side.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(powerMode);
                    _data.writeLong(maxLocationFrequency);
                    boolean status = this.mRemote.transact(TRANSACTION_startLocation, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().startLocation(powerMode, maxLocationFrequency);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void continueSport() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token, and the reply carries only the exception
                    // status; pauseSport, forceForeground, stopSport and stopUnreasonableSport
                    // follow this same pattern.
                    boolean status = this.mRemote.transact(TRANSACTION_continueSport, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().continueSport();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pauseSport() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = this.mRemote.transact(TRANSACTION_pauseSport, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().pauseSport();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void forceForeground() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = this.mRemote.transact(TRANSACTION_forceForeground, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().forceForeground();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopSport() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = this.mRemote.transact(TRANSACTION_stopSport, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().stopSport();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopUnreasonableSport() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = this.mRemote.transact(TRANSACTION_stopUnreasonableSport, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().stopUnreasonableSport();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerSport(ISportListener sportListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sending the listener's binder lets the service call back into this process;
                    // a null listener is written as a null binder.
                    _data.writeStrongBinder(sportListener != null ? sportListener.asBinder() : null);
                    boolean status = this.mRemote.transact(TRANSACTION_registerSport, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().registerSport(sportListener);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerSportStatus(ISportStatusListener sportStatusListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same binder passing as registerSport, under code 9, so the Stub calls
                    // registerSportStatus instead.
                    _data.writeStrongBinder(sportStatusListener != null ? sportStatusListener.asBinder() : null);
                    boolean status = this.mRemote.transact(TRANSACTION_registerSportStatus, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().registerSportStatus(sportStatusListener);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onReceiveHeart(int heart) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(heart);
                    boolean status = this.mRemote.transact(TRANSACTION_onReceiveHeart, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().onReceiveHeart(heart);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onBindDeviceMac(String deviceMac) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, and the Stub reads it back as null.
                    _data.writeString(deviceMac);
                    boolean status = this.mRemote.transact(TRANSACTION_onBindDeviceMac, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().onBindDeviceMac(deviceMac);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRecordDisConnectTime(long disConnectTime) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written as a long, matching readLong in the Stub.
                    _data.writeLong(disConnectTime);
                    boolean status = this.mRemote.transact(TRANSACTION_onRecordDisConnectTime, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().onRecordDisConnectTime(disConnectTime);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public SportData getSportData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = this.mRemote.transact(TRANSACTION_getSportData, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        // readException must come before the marker, because the Stub writes the
                        // no-exception status first.
                        _reply.readException();
                        SportData res;
                        // A nonzero marker means a SportData follows and CREATOR rebuilds it from
                        // the remaining bytes; 0 means the service returned null.
                        if (_reply.readInt() != 0) {
                            res = SportData.CREATOR.createFromParcel(_reply);
                        } else {
                            res = null;
                        }
                        return res;
                    } else {
                        return getDefaultImpl().getSportData();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isRunning() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = this.mRemote.transact(TRANSACTION_isRunning, _data, _reply, 0);
                    if (status || getDefaultImpl() == null) {
                        _reply.readException();
                        // Any nonzero int counts as true, matching the 1 or 0 written by the Stub.
                        return 0 != _reply.readInt();
                    } else {
                        return getDefaultImpl().isRunning();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Succeeds only once per process: a second call throws IllegalStateException even with the
         * same object, and a null argument returns false and changes nothing.
         */
        public static boolean setDefaultImpl(ISportInterface sDefaultImpl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (sDefaultImpl != null) {
                Proxy.sDefaultImpl = sDefaultImpl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Returns null until setDefaultImpl succeeds, and while it is null, proxies never redirect
         * calls.
         */
        public static ISportInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The Stub is itself the Binder, so this instance is what other processes reach.
         */
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Every method returns at once; getSportData gives null, isRunning gives false and asBinder
     * gives null, so there is no binder to pass between processes, but it can be handed to
     * setDefaultImpl as a fallback.
     */
    class Default implements ISportInterface {

        @Override
        public void startStep(int powerMode, long needLocationDistance) throws RemoteException {}

        @Override
        public void startLocation(int powerMode, long maxLocationFrequency) throws RemoteException {}

        @Override
        public void continueSport() throws RemoteException {}

        @Override
        public void pauseSport() throws RemoteException {}

        @Override
        public void forceForeground() throws RemoteException {}

        @Override
        public void stopSport() throws RemoteException {}

        @Override
        public void stopUnreasonableSport() throws RemoteException {}

        @Override
        public void registerSport(ISportListener sportListener) throws RemoteException {}

        @Override
        public void registerSportStatus(ISportStatusListener sportStatusListener) throws RemoteException {}

        @Override
        public void onReceiveHeart(int heart) throws RemoteException {}

        @Override
        public void onBindDeviceMac(String deviceMac) throws RemoteException {}

        @Override
        public void onRecordDisConnectTime(long disConnectTime) throws RemoteException {}

        @Override
        public SportData getSportData() throws RemoteException {
            return null;
        }

        @Override
        public boolean isRunning() throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

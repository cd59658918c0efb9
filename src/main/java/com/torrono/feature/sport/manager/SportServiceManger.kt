/*
 * Keeps one process-wide link to the workout service and fans its binder callbacks out to local
 * listener sets. bindSportService starts the binding. When the connection arrives,
 * onServiceConnected stores the ISportInterface and registers the two Stub forwarders with it.
 * Each callback from the service is then copied to every listener in the matching set. Screens may
 * register and unregister at any time, before or after binding, since the sets are kept apart from
 * the connection, and unBindSportService drops the binder but keeps the sets.
 */
package com.torrono.feature.sport.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import com.torrono.common.base.BaseApplication
import com.torrono.common.log.LogUtils
import com.torrono.commponent.module.data.SportData
import com.torrono.module.step.ISportInterface
import com.torrono.module.step.ISportListener
import com.torrono.module.step.ISportStatusListener
import pedometer.SportService2
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Binds the workout service (pedometer.SportService2) through ISportInterface and hands its
 * callbacks on to the listeners the screens register. Once bound, the service is made a
 * foreground service and told of the listeners, which starts the workout (onSportCreate).
 */
class SportServiceManger private constructor() {

    private var serviceBinder: ISportInterface? = null
    private var isBound = false
    /**
     * Copy-on-write sets ignore a listener added twice and can be changed from one thread while
     * binder threads iterate them.
     */
    private val sportListeners = CopyOnWriteArraySet<ISportListener>()
    private val statusListeners = CopyOnWriteArraySet<ISportStatusListener>()

    /** Hands each record update to every registered listener. */
    private val sportListener = object : ISportListener.Stub() {
        override fun onSportDataChange(data: SportData) {
            // toList takes a snapshot, so a listener removed during dispatch may still get this
            // one call.
            sportListeners.toList().forEach { it.onSportDataChange(data) }
        }
    }

    /** Hands each state change to every registered status listener. */
    private val statusListener = object : ISportStatusListener.Stub() {
        override fun onSportCreate() = each { it.onSportCreate() }
        override fun onSportDataCreate(data: SportData) = each { it.onSportDataCreate(data) }
        override fun onUnreasonableData() = each { it.onUnreasonableData() }
        override fun onFinishData(data: SportData) = each { it.onFinishData(data) }
        override fun onSportContinue() = each { it.onSportContinue() }
        override fun onSportPause() = each { it.onSportPause() }

        private fun each(call: (ISportStatusListener) -> Unit) = statusListeners.toList().forEach(call)
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = ISportInterface.Stub.asInterface(service)
            serviceBinder = binder
            try {
                // A RemoteException at any step skips the rest, so the status forwarder may stay
                // unregistered while serviceBinder is still set.
                binder.forceForeground()
                binder.registerSport(sportListener)
                binder.registerSportStatus(statusListener)
            } catch (e: RemoteException) {
                LogUtils.e(TAG, "onServiceConnected: " + e.message)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // isBound stays true here, so bindSportService will not bind again. With
            // BIND_AUTO_CREATE the system reconnects when the service restarts, and
            // onServiceConnected runs anew.
            serviceBinder = null
        }
    }

    fun bindSportService() {
        if (isBound) return
        val context = BaseApplication.getContext()
        // isBound takes bindService's result, so a failed bind leaves it false and the next call
        // tries again.
        isBound = context.bindService(Intent(context, SportService2::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun unBindSportService() {
        if (!isBound) return
        isBound = false
        serviceBinder = null
        BaseApplication.getContext().unbindService(connection)
    }

    fun getServiceBinder(): ISportInterface? = serviceBinder

    /** The running workout's record, or null while the service is not bound. */
    fun getSportData(): SportData? = try {
        serviceBinder?.sportData
    } catch (e: RemoteException) {
        // A remote failure also gives null, so callers cannot tell it apart from an unbound
        // service.
        null
    }

    fun registerSportListener(listener: ISportListener) {
        sportListeners.add(listener)
    }

    fun unregisterSportListener(listener: ISportListener) {
        sportListeners.remove(listener)
    }

    fun registerSportStatusListener(listener: ISportStatusListener) {
        statusListeners.add(listener)
    }

    fun unregisterSportStatusListener(listener: ISportStatusListener) {
        statusListeners.remove(listener)
    }

    companion object {
        private const val TAG = "SportServiceManger"
        /**
         * lazy is synchronized by default, so concurrent first calls still share one instance.
         */
        private val manager by lazy { SportServiceManger() }

        @JvmStatic
        fun getInstance(): SportServiceManger = manager
    }
}

/*
 * Lets screens subscribe to health data change types and be notified on the main thread. Listeners
 * are kept per type in a map. sendDataChange posts one callback per registered listener through a
 * main-looper Handler, so callbacks run on the main thread even when a send starts on a background
 * thread.
 */
package com.torrono.common;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthChangeManager {
    // 步数目标发生变化 就需要发送该变化给监听的位置 然后更新UI
    public final static int TYPE_STEP_GOAL = 30001;
    public final static int TYPE_MENSTRUAL = 30002;

    private HealthChangeManager() {
    }

    public static HealthChangeManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Class initialization creates the instance on the first getInstance() call, and the JVM runs
     * it once.
     */
    private static class Holder {
        private static final HealthChangeManager INSTANCE = new HealthChangeManager();
    }

    private final Map<Integer, List<OnHealthChangeListener>> mCallbackMap = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * A type with no registered listeners returns quietly; a listener removed after a post still
     * receives the callback already queued.
     */
    public void sendDataChange(int type) {
        if (!mCallbackMap.containsKey(type)) {
            return;
        }
        List<OnHealthChangeListener> onHealthChangeListeners = mCallbackMap.get(type);
        if (CollectionUtils.isNotEmpty(onHealthChangeListeners)) {
            for (OnHealthChangeListener onHealthChangeListener : onHealthChangeListeners) {
                mHandler.post(() -> onHealthChangeListener.onDataChange(type));
            }
        }
    }

    /**
     * There is no duplicate check: registering the same listener twice produces two callbacks per
     * send.
     */
    public void registerListener(int type, OnHealthChangeListener listener) {
        List<OnHealthChangeListener> listeners;
        if (mCallbackMap.containsKey(type)) {
            listeners = mCallbackMap.get(type);
        } else {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        mCallbackMap.put(type, listeners);
    }

    /**
     * List.remove drops only the first occurrence, and an emptied list stays in the map.
     */
    public void unregisterListener(int type, OnHealthChangeListener listener) {
        if (mCallbackMap.containsKey(type)) {
            List<OnHealthChangeListener> listeners = mCallbackMap.get(type);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    public interface OnHealthChangeListener {
        void onDataChange(int type);
    }
}

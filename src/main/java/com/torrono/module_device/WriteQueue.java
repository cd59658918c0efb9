/*
 * Keeps pending writes in first-in-first-out order. add wraps each payload, the mac argument, the
 * split flag and the callback in a WriteModel and appends it. get reads the head without removing
 * it, and next drops that head and returns the following one. Callers therefore work on get() and
 * call next() once each write is finished.
 */
package com.torrono.module_device;

import com.torrono.commponent.module.device.WriteCallback;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

public class WriteQueue {

    private Queue<WriteModel> queue;

    public WriteQueue() {
        queue = new ArrayDeque<>();
    }

    public void add(boolean split, String mac, byte[] values, WriteCallback callback) {
        // Passes splitNum 0, which leaves the model at its default of 0.
        add(split, mac, values, 0, callback);
    }

    public void add(boolean split, String mac, byte[] values, int splitNum, WriteCallback callback) {
        WriteModel wm = new WriteModel(split, mac, values, callback);
        // Only positive counts are stored: 20 sets 20, while 0 or -5 leave the default 0.
        if (splitNum > 0) {
            wm.setSplitNum(splitNum);
        }
        queue.add(wm);
    }


    /**
     * peek keeps the head in place and returns null when the queue is empty.
     */
    public WriteModel get() {
        return queue.peek();
    }

    /**
     * The check avoids remove() throwing on an empty queue. The method returns null when the queue
     * was empty or when the last item was just removed.
     */
    public synchronized WriteModel next() {

        if (!queue.isEmpty()) {
            queue.remove();
        }
        return get();

    }

    public int size() {
        return queue.size();
    }


    public static class WriteModel {
        public final boolean isSplit;
        /**
         * Holds the mac argument given to add.
         */
        public final String order;
        public final byte[] datas;
        public final WriteCallback callback;
        /**
         * 拆包写时需要的的信息
         */
        private int splitNum = 0;

        WriteModel(boolean isSplit, String order, byte[] datas, WriteCallback calback) {
            this.isSplit = isSplit;
            this.order = order;
            this.datas = datas;
            this.callback = calback;
        }

        public void setSplitNum(int splitNum) {
            this.splitNum = splitNum;
        }

        public int getSplitNum() {
            return splitNum;
        }


        /**
         * Only the byte contents are compared, so two models with equal bytes but a different
         * order, callback or split flag count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            WriteModel that = (WriteModel) o;
            return Arrays.equals(datas, that.datas);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(datas);
        }
    }

}

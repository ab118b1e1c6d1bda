/*
 * Accumulates event counts, sizes and per-key totals on its own background handler thread.
 * sendCount and sendValue post messages that StatsHandler applies on that thread, so counters
 * updated through them change only there. stop quits the thread, after which later sends are
 * dropped.
 */
package com.brasario.px.mobile;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

class StatsCollector {
    long eventCount;
    long totalSize;
    long pairCount;
    long totalValue;
    final HandlerThread thread;
    final StatsHandler handler;
    /**
     * Running total per key: the first value for a key is stored as it is, and later values are
     * added to it.
     */
    Map valuesByKey = new HashMap();

    StatsCollector() {
        thread = new HandlerThread("Brasario-Stats", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new StatsHandler(thread.getLooper(), this);
    }

    void accumulateSize(int i) {
        this.eventCount++;
        this.totalSize += (long) i;
    }

    void sendCount(int count) {
        // Messages are only posted while the thread is alive, so once stop has taken effect they
        // are dropped.
        if (this.thread.isAlive()) {
            this.handler.sendMessage(this.handler.obtainMessage(1, count, 0));
        }
    }

    void sendValue(String key, long value) {
        if (this.thread.isAlive()) {
            this.handler.sendMessage(this.handler.obtainMessage(2, new Pair(key, Long.valueOf(value))));
        }
    }

    void accumulate(Pair entry) {
        this.pairCount++;
        // Example: sendValue with key a and 5, then with key a and 3, leaves pairCount 2,
        // totalValue 8 and a mapped to 8.
        this.totalValue += ((Long) entry.second).longValue();
        Long currentVal = (Long) this.valuesByKey.get(entry.first);
        if (currentVal == null) {
            this.valuesByKey.put(entry.first, entry.second);
        } else {
            this.valuesByKey.put(entry.first, Long.valueOf(currentVal.longValue() + ((Long) entry.second).longValue()));
        }

    }

    void stop() {
        this.thread.quit();
    }

    private static class StatsHandler extends Handler {
        private final StatsCollector stats;

        StatsHandler(Looper looper, StatsCollector collector) {
            super(looper);
            this.stats = collector;
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    this.stats.accumulateSize(message.arg1);
                    break;
                case 2:
                    this.stats.accumulate((Pair) message.obj);
                    break;
                default:
                    // Only the what codes 1 and 2 are posted, by sendCount and sendValue.
                    throw new AssertionError("Unknown Stats handler message: " + message);
            }
        }
    }
}

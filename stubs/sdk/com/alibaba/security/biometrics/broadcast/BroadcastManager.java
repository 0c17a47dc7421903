// Stand-in for the face-liveness SDK (com.alibaba.security.biometrics, not served): its
// in-process broadcast registry (as LocalBroadcastManager), where the processors register the
// receivers of the capture screen's results.
package com.alibaba.security.biometrics.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

public class BroadcastManager {
    private static BroadcastManager instance;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new HashMap<>();

    private BroadcastManager() {
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager();
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }
}

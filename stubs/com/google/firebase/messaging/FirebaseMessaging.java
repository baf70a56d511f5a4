// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no server, l() only marks the token sync as started.
package com.google.firebase.messaging;

import store.StoreRef;

public class FirebaseMessaging {
    public static StoreRef l;

    public boolean syncRunning;

    public synchronized void l() {
        syncRunning = true;
    }
}

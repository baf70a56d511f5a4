// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no server, l() only marks the token sync as started.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public boolean syncRunning;

    public synchronized void l() {
        syncRunning = true;
    }
}

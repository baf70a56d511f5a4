// Stand-in for Firebase Auth, holding its auth-state callbacks.
package com.google.firebase.auth;

import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public final CopyOnWriteArrayList<Object> d = new CopyOnWriteArrayList<>();
}

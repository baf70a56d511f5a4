/*
 * Receives a FirebaseAuth instance through its single method, onChanged.
 */
package auth;

import com.google.firebase.auth.FirebaseAuth;

public interface AuthCallback {

    void onChanged(FirebaseAuth auth);
}

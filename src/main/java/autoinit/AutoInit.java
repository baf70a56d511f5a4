/*
 * Holds a FirebaseMessaging owner and an enabled flag fixed at construction; isEnabled returns
 * that flag without consulting the owner.
 */
package autoinit;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInit {
    public final FirebaseMessaging owner;
    public final boolean enabled;

    public AutoInit(FirebaseMessaging owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

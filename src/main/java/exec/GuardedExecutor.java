/*
 * Wraps the Executor delegate given at construction and adds no methods of its own.
 */
package exec;

import java.util.concurrent.Executor;

public final class GuardedExecutor {
    public final Executor delegate;

    public GuardedExecutor(Executor delegate) {
        this.delegate = delegate;
    }
}

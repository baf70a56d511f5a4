/*
 * Abstract CollectionSupport subclass whose only constructor passes 0 to its superclass.
 */
package app.crypto.tink;

import collect.CollectionSupport;

public abstract class DefaultBase extends CollectionSupport {
    protected DefaultBase() {
		super(0);
    }
}

/*
 * Final subclass of FutureBase that adds no members of its own.
 */
package concurrent;

import futures.FutureBase;

public final class SettableTask extends FutureBase {
}

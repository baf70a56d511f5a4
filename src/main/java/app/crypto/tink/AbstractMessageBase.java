/*
 * Empty abstract subclass of KeyBase that adds no members or behaviour.
 */
package app.crypto.tink;

import common.KeyBase;

public abstract class AbstractMessageBase extends KeyBase {}

/*
 * TypeBinding for a key class that also keeps a fixed key version number.
 */
package app.crypto.tink;

import serialization.TypeBinding;

public final class KeyTypeSpec extends TypeBinding
{
    public final int keyVersion;
    public KeyTypeSpec(Class keyClass, int keyVersion)
	{
		super(keyClass);
		this.keyVersion = keyVersion;
    }
}

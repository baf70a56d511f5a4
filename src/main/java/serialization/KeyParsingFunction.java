/*
 * Parses one Serialization into a key, failing with GeneralSecurityException.
 */
package serialization;

import common.KeyBase;

import java.security.GeneralSecurityException;

public interface KeyParsingFunction {
    KeyBase parseKey(Serialization serialization) throws GeneralSecurityException;
}

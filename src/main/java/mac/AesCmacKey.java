/*
 * An AES-CMAC key held as plain data: its parameters, its key material and an id requirement,
 * boxed so it can be null, all fixed at construction.
 */
package mac;

import common.KeyBase;
import secret.KeyMaterial;

public final class AesCmacKey extends KeyBase {
    public final AesCmacParameters parameters;
    public final KeyMaterial keyMaterial;
    public final Integer idRequirement;

    public AesCmacKey(AesCmacParameters parameters, KeyMaterial keyMaterial, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.idRequirement = idRequirement;
    }
}

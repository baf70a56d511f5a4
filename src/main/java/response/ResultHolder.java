/*
 * Wraps one untyped result value as an s_2 for callers that expect that type.
 */
package response;

import com.google.android.gms.common.api.s_2;

public final class ResultHolder implements s_2 {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}

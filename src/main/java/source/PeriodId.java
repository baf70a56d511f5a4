/*
 * Value type identifying a period by uid and ad group index, so it can serve as a map key.
 */
package source;

import java.util.Objects;

/** Identifies a period; adGroupIndex is -1 when it is not an ad. */
public final class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public PeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        // Any index other than -1 counts as an ad, including 0.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        // Null-safe on periodUid: two ids with null uids and the same index are equal, and
        // hashCode uses the same two fields.
        return o instanceof PeriodId && Objects.equals(periodUid, ((PeriodId) o).periodUid) && adGroupIndex == ((PeriodId) o).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}

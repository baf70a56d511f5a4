// Stand-in for Play services' obfuscated result-converter interface (com.google.android.gms.common.internal).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.s_2;

public interface r_2 {
    Object c(s_2 result);
}

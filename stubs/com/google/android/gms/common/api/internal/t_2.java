// Stand-in for Play services' obfuscated marker interface (com.google.android.gms.common.api.internal).
package com.google.android.gms.common.api.internal;

public interface t_2 {
}

// Stand-in for Play services' obfuscated Result interface (com.google.android.gms.common.api).
package com.google.android.gms.common.api;

public interface s_2 {
}

// Stand-in for Play services' Task: the result of an asynchronous operation (no members needed here).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}

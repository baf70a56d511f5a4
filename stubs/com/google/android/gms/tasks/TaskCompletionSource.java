// Stand-in for Play services' TaskCompletionSource: completes once, with a result or an exception.
package com.google.android.gms.tasks;

/**
 * Unlike Play services, there is no getTask, so nothing reads the stored result or exception.
 */
public class TaskCompletionSource<TResult> {

    private boolean complete;

    private TResult result;

    private Exception exception;

    public synchronized boolean trySetResult(TResult result) {
        if (complete) {
            return false;
        }
        this.result = result;
        complete = true;
        return true;
    }

    public synchronized boolean trySetException(Exception e) {
        if (complete) {
            return false;
        }
        exception = e;
        complete = true;
        return true;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}

/*
 * Carries one payload object and a finished flag. done sets the flag to true, and nothing here
 * resets it.
 */
package jobs;

public final class Job {
    public final Object payload;
    public boolean finished;

    public Job(Object payload) {
        this.payload = payload;
    }

    public Object payload() {
        return payload;
    }

    public void done() {
        finished = true;
    }
}

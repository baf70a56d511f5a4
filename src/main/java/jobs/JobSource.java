package jobs;

public interface JobSource {

    /** Returns null when no job is left. */
    Job poll();
}

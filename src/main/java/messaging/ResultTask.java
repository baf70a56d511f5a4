/*
 * A unit of work that returns an Object and may throw any Exception.
 */
package messaging;

public interface ResultTask {

    Object compute() throws Exception;
}

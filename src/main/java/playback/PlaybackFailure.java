/*
 * Checked exception that a message Target may throw while handling a player message.
 */
package playback;

public class PlaybackFailure extends Exception {
}

/*
 * Subrip subtitle parser with no fields or methods of its own.
 */
package subrip;

public final class SubripSubtitleDecoder implements app.profileinstaller.SubtitleParser {
}

/*
 * Ttml subtitle parser with no fields or methods of its own.
 */
package ttml;

public final class TtmlSubtitleDecoder implements app.profileinstaller.SubtitleParser {
}

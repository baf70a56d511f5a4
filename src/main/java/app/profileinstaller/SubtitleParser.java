package app.profileinstaller;

/** A subtitle parser made by a ParserFactory. */
public interface SubtitleParser {
}

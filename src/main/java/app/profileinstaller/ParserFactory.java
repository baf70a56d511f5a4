package app.profileinstaller;

/** Builds subtitle parsers for the formats it supports. */
public interface ParserFactory {
    /**
     * Returns a parser for the given format.
     */
    SubtitleParser createSubtitleParser(common.FormatInfo format);

    /**
     * Returns the subtitle flags for the given format.
     */
    int getSubtitleFlags(common.FormatInfo format);

    /**
     * Whether this factory handles the given format.
     */
    boolean supportsFormat(common.FormatInfo format);
}

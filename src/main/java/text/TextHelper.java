package text;

public final class TextHelper {
    /**
     * Puts escapedDot in place of every dot of text, so the dots match only themselves in a
     * pattern: ".log" with "\\." gives "\\.log".
     */
    public static String toRegexPart(String text, String escapedDot) {
        return text.replace(".", escapedDot);
    }
}

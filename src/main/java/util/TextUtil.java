package util;

/** A recognised word as text to show: none becomes empty text. */
public class TextUtil {
    public static String toText(String words) {
        return words == null ? "" : words;
    }
}

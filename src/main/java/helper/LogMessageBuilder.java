package helper;

/**
 * Starts a text built by appending parts.
 */
public class LogMessageBuilder {

    public static StringBuilder create(String first) {
        return new StringBuilder(first);
    }
}

package text;

public final class TextFormatter {
    public static String concat(int number, String text) {
        return text + number;
    }

    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

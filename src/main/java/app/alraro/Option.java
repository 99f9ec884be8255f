package app.alraro;

/**
 * A named option with the value used when none is set.
 */
public final class Option {
    public final String key;
    public final Object defaultValue;

    private Option(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static Option of(String key, Object defaultValue) {
        return new Option(key, defaultValue);
    }
}

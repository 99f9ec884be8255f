package app.alraro;

/**
 * Push writer of values.
 */
public interface ValueWriter {
    void writeNumber(Number value);
}

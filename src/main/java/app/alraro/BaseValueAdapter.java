package app.alraro;

/**
 * Converts one value between a ValueReader / ValueWriter stream and a Java object.
 */
public abstract class BaseValueAdapter {
    public abstract Object read(ValueReader reader);

    public abstract void write(ValueWriter writer, Object value);
}

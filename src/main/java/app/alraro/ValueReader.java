package app.alraro;

/**
 * Pull reader over a stream of values; peek tells the kind of the next one.
 */
public interface ValueReader {
    ValueToken peek();

    void nextNull();

    double nextDouble();
}

package app.alraro;

/**
 * Input of a ValueCopier.
 */
public interface CopySource {
}

package app.alraro;

/**
 * Output of a ValueCopier.
 */
public interface CopyTarget {
}

package app.alraro;

/**
 * Marker interface without members.
 */
public interface Marker {
}

package app.alraro;

/**
 * What a LegacyBindListener is asked to bind.
 */
public interface BindRequest {
}

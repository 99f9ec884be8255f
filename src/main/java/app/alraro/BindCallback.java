package app.alraro;

/**
 * Told the outcome of a LegacyBindListener's bind.
 */
public interface BindCallback {
}

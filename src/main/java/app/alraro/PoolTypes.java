package app.alraro;

/**
 * Types shared by the object pools.
 */
public final class PoolTypes {
    private PoolTypes() {
    }

    /**
     * Anything a pool can hold.
     */
    public interface Entry {
    }
}

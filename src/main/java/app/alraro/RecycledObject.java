package app.alraro;

/**
 * The object that ObjectPool hands out and takes back.
 */
public class RecycledObject implements PoolTypes.Entry {
}

package app.alraro;

/**
 * Options handed unchanged to a GifDecoder.
 */
public interface DecodeOptions {
}

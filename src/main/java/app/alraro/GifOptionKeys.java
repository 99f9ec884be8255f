/*
 * Declares two static Option constants for GIF decoding, each pairing a string key with its
 * default value.
 */
package app.alraro;

public final class GifOptionKeys {
    public static final Option DECODE_FORMAT = Option.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final Option DISABLE_ANIMATION = Option.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}

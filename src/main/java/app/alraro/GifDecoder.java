package app.alraro;

import java.io.IOException;

/**
 * Decodes the frames from startIndex to endIndex of a GIF.
 */
public interface GifDecoder {
    void decode(boolean animated, int startIndex, int endIndex, DecodeOptions options) throws IOException;
}

/*
 * Wraps a single GIF decode call as a task, with every decode argument fixed at construction and
 * passed unchanged to decode by execute.
 */
package app.alraro;

import java.io.IOException;

/**
 * @see BaseTask
 */
public class RequestTask extends BaseTask {

    public final GifDecoder decoder;
    public final boolean animated;
    public final int startIndex;
    public final int endIndex;
    public final DecodeOptions options;

    /**
     * No null or range checks happen here.
     */
    public RequestTask(GifDecoder decoder, String tag, Object[] args,
                       boolean animated, int startIndex, int endIndex, DecodeOptions options) {
        super(tag, args);
        this.decoder = decoder;
        this.animated = animated;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.options = options;
    }

    @Override
    public void execute() {
        // An IOException from decode ends execute quietly; unchecked exceptions still propagate.
        try {
            this.decoder.decode(this.animated, this.startIndex, this.endIndex, this.options);
        } catch (IOException ignored) {
        }
    }
}

/*
 * Interface for handling a Throwable; both constants share one LoggingHandler instance.
 */
package app.alraro;

public interface ErrorHandler {

    ErrorHandler DEFAULT_HANDLER = new LoggingHandler();
    ErrorHandler FALLBACK_HANDLER = DEFAULT_HANDLER;

    void handle(Throwable t);
}

/*
 * A final, checked IOException subtype adding no fields, methods or constructors.
 */
package app.alraro;

import java.io.IOException;

public final class ReadFailedException extends IOException {
	
}

package app.alraro;

import android.content.Context;

/**
 * Deprecated; bind takes a context, a request and a callback, returning nothing.
 */
@Deprecated
public interface LegacyBindListener {
	/**
	 * Bind a request
	 * @param context Context
	 * @param request Bind request
	 * @param callback callback
	 */
	void bind(Context context, BindRequest request, BindCallback callback);
}

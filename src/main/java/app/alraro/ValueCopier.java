package app.alraro;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ValueCopier {
	/**
	 * Copy value
	 * @param source input
	 * @param target output
	 */
	public void copyTo(CopySource source, CopyTarget target);
}

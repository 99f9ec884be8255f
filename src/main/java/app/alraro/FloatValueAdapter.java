/*
 * Reads a token as a Float, consuming null tokens as null, and writes values back as numbers.
 */
package app.alraro;

public class FloatValueAdapter extends BaseValueAdapter {

	@Override
	public Object read(ValueReader reader) {
		if(reader.peek() == ValueToken.NULL) {
			reader.nextNull();
			return null;
		} else {
			// The double is narrowed to float, which can lose precision.
			return Float.valueOf((float)reader.nextDouble());
		}
	}

	@Override
	public void write(ValueWriter writer, Object value) {
		writer.writeNumber((Number)value);
	}
}

package app.alraro;

public class FloatValueAdapter extends BaseValueAdapter {

	@Override
	public Object read(ValueReader reader) {
		if(reader.peek() == ValueToken.NULL) {
			reader.nextNull();
			return null;
		} else {
			// Doubles outside float range become infinity; extra precision rounds away.
			float x = (float)reader.nextDouble();
			return Float.valueOf(x);
		}
	}

	@Override
	public void write(ValueWriter writer, Object value) {
		writer.writeNumber((Number)value);
	}
}

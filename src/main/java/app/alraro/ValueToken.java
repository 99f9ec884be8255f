package app.alraro;

/**
 * The kinds of value a ValueReader can meet.
 */
public enum ValueToken {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}

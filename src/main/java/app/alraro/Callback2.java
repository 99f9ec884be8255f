/*
 * Declares a generic single-method callback that receives one value and returns nothing.
 */
package app.alraro;

public interface Callback2<T> {
    void accept(T t);
}

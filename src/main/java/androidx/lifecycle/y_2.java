/*
 * Overrides h to run w_2.a, increment g_3, store the value in e, then call c(null).
 */
package androidx.lifecycle;

public class y_2<T> extends w_2<T> {
    @Override
    public void h(T value) {
        w_2.a("setValue");
        this.g_3++;
        this.e = value;
        c(null);
    }
}

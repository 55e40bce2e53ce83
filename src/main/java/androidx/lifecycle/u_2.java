/*
 * Adds to s_2 a single method, N1, returning a t_2.
 */
package androidx.lifecycle;

@Deprecated
public interface u_2 extends s_2 {
    t_2 N1();
}

package fa;

/**
 * Combines e_2's offer, poll, clear and isEmpty with ba.b_2, and adds requestFusion, which maps an
 * int mode to an int.
 */
public interface b_2<T> extends ba.b_2, e_2<Object> {
    int requestFusion(int fusionMode);
}

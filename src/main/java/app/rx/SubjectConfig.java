/*
 * Generic type with no members of its own, passed to every subject constructor here.
 */
package app.rx;

import z9.e_2;

public final class SubjectConfig<T> extends e_2<T> {
}

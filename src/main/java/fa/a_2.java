/*
 * Generic interface whose only method, a, returns an m_2 and takes no arguments.
 */
package fa;

import ka.m_2;

public interface a_2<T> {
    m_2 a();
}

/*
 * Abstract base type that extends class h1_2 and implements g0_2, adding no members.
 */
package dispatch2

import pb.g0_2
import pb.h1_2

abstract class DispatcherBase : h1_2(), g0_2

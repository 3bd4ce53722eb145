package app.imageloader

import kotlin.jvm.internal.Ref
import q1.c_2
import u1.h_2

/**
 * The holder's element must be a c_2 here, or the cast throws.
 */
internal suspend fun executeChain(chainHolder: Ref.ObjectRef<*>, request: h_2): Any? {
    val chain: c_2 = chainHolder.element as c_2
    return chain.c(request)
}

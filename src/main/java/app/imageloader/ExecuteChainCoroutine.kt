package app.imageloader

import kotlin.jvm.internal.Ref
import coil.intercept.Interceptor
import coil.request.ImageRequest

/**
 * The holder's element must be an Interceptor.Chain here, or the cast throws.
 */
internal suspend fun executeChain(chainHolder: Ref.ObjectRef<*>, request: ImageRequest): Any? {
    val chain: Interceptor.Chain = chainHolder.element as Interceptor.Chain
    return chain.proceed(request)
}

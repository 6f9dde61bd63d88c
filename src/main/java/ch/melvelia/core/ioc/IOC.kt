package ch.melvelia.core.ioc

import kotlin.reflect.KClass

/** Holds one instance per class: the first request creates it with its no-argument constructor. */
object IOC {
    private val instances = HashMap<KClass<*>, Any>()

    @Synchronized
    fun <T : Any> resolve(kClass: KClass<T>): T {
        @Suppress("UNCHECKED_CAST")
        return instances.getOrPut(kClass) { kClass.java.getDeclaredConstructor().newInstance() } as T
    }
}

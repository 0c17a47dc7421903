/*
 * Stores method classes, not instances.
 */
package app.jsbridge

/**
 * The JS methods the app offers to every page; modules register theirs at start. Each page gets
 * its own instances, bound to that page alone.
 */
class ModuleRegistry {
    private val methods = LinkedHashSet<Class<out JsMethod>>()

    fun register(jsMethod: JsMethod) {
        // A class registered twice appears once, kept in first-registration order.
        methods.add(jsMethod.javaClass)
    }

    companion object {
        val registry = ModuleRegistry()

        /**
         * Each class needs an accessible no-argument constructor; every call builds fresh
         * instances.
         */
        fun jsMethods(): List<JsMethod> = registry.methods.map { it.getDeclaredConstructor().newInstance() }
    }
}

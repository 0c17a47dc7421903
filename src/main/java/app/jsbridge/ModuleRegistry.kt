package app.jsbridge

/**
 * The JS methods the app offers to every page; modules register theirs at start.
 */
class ModuleRegistry {
    private val methods = ArrayList<JsMethod>()

    fun register(jsMethod: JsMethod) {
        methods.add(jsMethod)
    }

    companion object {
        val registry = ModuleRegistry()

        fun jsMethods(): List<JsMethod> = registry.methods.toList()
    }
}

/*
 * Feeds ARouter four table classes by full name through a non-public LogisticsCenter method
 * reached by reflection.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * Hands ARouter the app's route tables, as the arouter-register build plugin would: by
 * LogisticsCenter's register(className), before ARouter.init.
 */
object RouteTables {
    /**
     * The \$\$ escapes stop Kotlin reading $ as a template, so each string holds the literal class
     * name with $$. The names are not checked by the compiler, so renaming a table class breaks
     * only at run time.
     */
    private val tables = arrayOf(
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app"
    )

    fun register() {
        // getDeclaredMethod throws NoSuchMethodException if LogisticsCenter has no
        // register(String), and isAccessible lets a non-public method be called; invoke with a
        // null receiver requires register to be static.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        tables.forEach { register.invoke(null, it) }
    }
}

/*
 * Contract for code that reacts to Application creation, onDelayCreate and termination.
 */
package app

import android.app.Application

interface AppLifecycle {

    fun onCreate(application: Application)

    fun onDelayCreate(application: Application)

    fun onTerminate()
}

/*
 * An Android Handler bound to the given Looper that also carries a name. toString reports that
 * name.
 */
package app.framework.common.task;

import android.os.Handler;
import android.os.Looper;

public class HandlerEx extends Handler {
    public String name;

    public HandlerEx(String name, Looper looper) {
        super(looper);
        setName(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "HandlerEx (" + this.name + ") {}";
    }
}

package app.framework.common.device;

import d.i.h.device.DeviceIds;

/**
 * des ： 手机信息管理
 */
public final class DeviceInfo {

    /**
     * Returns the device id as given by DeviceIds.
     */
    public static String getDeviceInfo() {
        return DeviceIds.getDeviceId();
    }
}

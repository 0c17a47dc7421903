package app.framework.common.device;

import app.framework.common.platform.DeviceIdProvider;

/**
 * des ： 手机信息管理
 */
public final class DeviceInfo {

    /**
     * Returns the device id as given by DeviceIdProvider.
     */
    public static String getDeviceInfo() {
        return DeviceIdProvider.getDeviceId();
    }
}

/*
 * Exposes the build model and checks whether it contains given substrings.
 */
package d.i.h.model;

import android.os.Build;

public class DeviceModel {
	public static String model = Build.MODEL;

	public static boolean isGalaxy(){
		return model.contains("") || model.contains("Galaxy");
	}
}

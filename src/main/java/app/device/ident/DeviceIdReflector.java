/*
 * Loads a platform identifier provider class by reflection once, at class initialization, and
 * keeps the instance and the getOAID method in static fields. Any failure is logged and leaves
 * later fields null.
 */
package app.device.ident;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class DeviceIdReflector {
	public static Class providerClass;
	public static Object providerInstance;

	public static Method oaidMethod;

	static {
		String queryId = "com.android.id.impl.IdProviderImpl";
		try {
			providerClass = Class.forName(queryId);
			providerInstance = providerClass.newInstance();

			// The results of these lookups are dropped. A missing getUDID throws before oaidMethod
			// is set, while a missing getVAID or getAAID throws after it is set.
			providerClass.getMethod("getUDID", Context.class);
			oaidMethod = providerClass.getMethod("getOAID", Context.class);
			providerClass.getMethod("getVAID", Context.class);
			providerClass.getMethod("getAAID", Context.class);
		} catch (Exception e) {
			Log.e("IdentifierManager", "reflect exception!", e);
		}
	}
}

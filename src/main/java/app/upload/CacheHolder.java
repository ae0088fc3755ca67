/*
 * A single static raw HashMap, created empty and shared across the process.
 */
package app.upload;

import java.util.HashMap;

public abstract class CacheHolder {

    public static final HashMap cache = new HashMap(0);
}

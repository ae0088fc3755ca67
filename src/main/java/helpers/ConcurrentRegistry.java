/*
 * Exposes one static raw ConcurrentHashMap shared across the whole process.
 */
package helpers;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();
}

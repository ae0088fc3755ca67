// Stand-in for the media picker's configuration (renamed picker.SelectConfig in the code).
package picker;

import listeners.ValueListener;

/**
 * Options of one pick. The latest request's config is kept in {@link #current}, where
 * PictureSelectActivity finds it.
 */
public class SelectConfig {
    public static SelectConfig current;

    public int maxCount = 1;
    public ValueListener listener;
}

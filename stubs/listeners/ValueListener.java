// Stand-in for the media picker's result listener (renamed listeners.ValueListener in the code).
package listeners;

/**
 * Receives the picker's result: a List of com.valtaza.picselect.entity.SelectMediaEntity.
 */
public interface ValueListener {
    void handleSelectedMedia(Object mediaList);
}

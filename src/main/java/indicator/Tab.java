package indicator;

/**
 * One tab of flc.ast.view.CameraIndicator; the indicator shows its title as the tab text.
 */
public interface Tab {
    /**
     * Read by the indicator as the text this tab shows.
     */
    String getTitle();
}

package indicator;

/**
 * Told by flc.ast.view.CameraIndicator which tab is current, with its index.
 */
public interface TabSelectedListener {
    /**
     * index is the tab's position in the indicator, passed with the tab.
     */
    void onTabSelected(int index, Tab tab);
}

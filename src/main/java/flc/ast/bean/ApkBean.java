package flc.ast.bean;

/**
 * One installed app in the transfer app list, known by its package name.
 */
public class ApkBean {

    public String pkgName;
    /**
     * Marks the app for sending; a new bean starts unselected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

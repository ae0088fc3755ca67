// Stand-in for the maker's base framework (stark.common): one audio file found by MediaLoader.
package stark.common.basic.media.bean;

public class AudioBean {

    private String name;
    private String path;
    private String uri;
    private long size;
    private boolean selected;

    public AudioBean(String name, String path, String uri, long size) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    /** File path (MediaStore DATA column). */
    public String getPath() {
        return path;
    }

    /** content:// uri as a string. */
    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

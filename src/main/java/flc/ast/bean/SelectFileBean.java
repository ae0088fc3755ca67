package flc.ast.bean;

/**
 * One chosen item for sending: type 1 image, 2 video, 3 audio, 4 apk, 5 contact. For files the
 * path holds a URI string, for contacts the phone number.
 */
public class SelectFileBean {

    /**
     * Not checked here; any int is stored as given.
     */
    private int type;
    private String name;
    private String path;
    /**
     * Stays 0 when never set, for example for a contact.
     */
    private long size;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}

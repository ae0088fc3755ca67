// Stand-in for the media picker's SelectMediaEntity (com.valtaza.picselect.entity).
package com.valtaza.picselect.entity;

/**
 * One picked image or video. uri is its content:// (or file://) uri, path and targetPath the
 * file it can be read from.
 */
public class SelectMediaEntity {
    private String uri;
    private String path;
    private String targetPath;
    private String mediaName;
    private long size;
    private boolean checked;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

/*
 * Holds one tab's state: two Integer values named img and selImg and a selected flag. All three
 * are set together in the constructor, and each can be replaced later through its setter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class TransferTabBean {

    private Integer img;
    private Integer selImg;
    private boolean isSelected;

    /**
     * The Integer arguments are stored as given, so a null stays null until a caller unboxes it.
     */
    public TransferTabBean(Integer img, Integer selImg, boolean isSelected) {
        this.img = img;
        this.selImg = selImg;
        this.isSelected = isSelected;
    }

    public Integer getImg() {
        return img;
    }

    public Integer getSelImg() {
        return selImg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public void setSelImg(Integer selImg) {
        this.selImg = selImg;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

// Stand-in for the maker's base framework (stark.common): a contact (name and phone number).
package stark.common.basic.bean;

import java.io.Serializable;

public class ContactInfo implements Serializable {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

/*
 * Mutable entry holding a name, a type and a check flag. check defaults to false and is read
 * through isCheck rather than getCheck.
 */
package com.renronex.isuke.isuke.bean;

public class RingtoneSettingBean {
    private String name;
    private String type;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

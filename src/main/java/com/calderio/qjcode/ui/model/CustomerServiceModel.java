package com.calderio.qjcode.ui.model;

/**
 * Company name and customer service phone.
 */
public class CustomerServiceModel {
    private String name;
    private String tel;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}

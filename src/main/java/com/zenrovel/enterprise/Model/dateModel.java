package com.zenrovel.enterprise.Model;

/**
 * One day of the cafeteria calendar: the date as "yyyy-MM-dd" and whether it is the picked day.
 */
public class dateModel {

    private String date;
    private boolean selected;

    public dateModel(String date, boolean selected) {
        this.date = date;
        this.selected = selected;
    }

    public String getDate() {
        return date;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package com.tormetra.priravo;

/**
 * Ids of the data-binding variables of this module, as data binding numbers them: _all is 0, then
 * every variable name in alphabetical order. setVariable and notifyPropertyChanged in the
 * databinding classes use these ids.
 */
public class BR {
    public static final int _all = 0;
    public static final int analytics = 1;
    public static final int block = 2;
    public static final int category = 3;
    public static final int channel = 4;
    public static final int country = 5;
    public static final int course = 6;
    public static final int info = 7;
    public static final int jobVacancy = 8;
    public static final int label = 9;
    public static final int listener = 10;
    public static final int notice = 11;
    public static final int notification = 12;
    public static final int phoneNumber = 13;
    public static final int podcast = 14;
    public static final int post = 15;
    public static final int posts = 16;
    public static final int selected = 17;
    public static final int tagName = 18;
    public static final int text = 19;
    public static final int unread = 20;
    public static final int userInfo = 21;
    public static final int widgetModel = 22;
}

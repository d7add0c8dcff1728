package com.calderio.qjcode.entity;

/**
 * A point given by its coordinates as text.
 */
public class GpsBean {
    private String x;
    private String y;

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }
}

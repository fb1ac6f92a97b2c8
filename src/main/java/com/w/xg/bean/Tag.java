/*
 * A tag whose name labels its tab on the home screen.
 */
package com.w.xg.bean;

public class Tag {
    private String name;

    public String getName() {
        return name;
    }
}

/*
 * Wraps a single token string, exposed read-only and null until set by reflection.
 */
package com.renronex.isuke.isuke.bean;

public class CheckVerfycode {
    private String token;

    public String getToken() {
        return token;
    }
}

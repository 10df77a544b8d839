/* Stand-in for the Facebook SDK's Profile (com.facebook): none is loaded after a login; GraphRequest gives the name. */
package com.facebook;

public class Profile {

    private final String name;

    private Profile(String name) {
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return null;
    }

    public String getName() {
        return name;
    }
}

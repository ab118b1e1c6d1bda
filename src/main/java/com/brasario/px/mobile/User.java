package com.brasario.px.mobile;

/**
 * The identified user and their attributes (name, email, custom keys).
 */
public class User extends ValueMap {

    public User(String id) {
        put("id", id);
    }

    public String getId() {
        return getString("id");
    }
}

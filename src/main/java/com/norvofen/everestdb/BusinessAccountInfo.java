/*
 * Plain holder for one business membership in EverestUser's list. Its fields start as empty
 * strings and Role.DEFAULT, so an instance built with the no-argument constructor holds no nulls
 * until a field is set.
 */
package com.norvofen.everestdb;

import com.norvofen.account.io.Role;

/**
 * A business account the user belongs to, with the user's role in it.
 */
public class BusinessAccountInfo {
    public String id = "";
    public String name = "";
    public String logo = "";
    public Role role = Role.DEFAULT;

    public BusinessAccountInfo() {
    }

    public BusinessAccountInfo(String id, String name, String logo, Role role) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.role = role;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public Role getRole() {
        return role;
    }
}

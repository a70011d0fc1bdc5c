package com.lanlato.phonecallerid.model;

/**
 * A row of the block list: the blocked number is kept in email.
 */
public class BlockContactModel {
    private final int id;
    private final String name;
    private final String email;
    private final int status;
    private final String image;

    public BlockContactModel(int id, String name, String email, int status, String image) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.status = status;
        this.image = image;
    }

    public BlockContactModel(int id, String name, String email) {
        this(id, name, email, 1, null);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public int getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }
}

/*
 * Holds one contact record in mutable Serializable fields. Every value except the numeric Id is a
 * String, including the favourite flag and the status. Two constructors fill different subsets of
 * fields and leave the rest null, and setters fill or change any field later. Its fields,
 * constructors and accessors match PhoneContactsEntity and DeletedContactsEnitity one for one.
 */
package com.lanlato.phonecallerid.model;

import java.io.Serializable;

public class DeletedContactTable implements Serializable {
    /**
     * Numeric key kept apart from phone_contact_id. No constructor assigns it, so it reads 0 until
     * setId is called.
     */
    private int Id;
    private String phone_contact_name;
    private String phone_contact_number;
    private String phone_contact_email;
    private String gender;
    private String phone_contact_id;
    private String imageUri;
    private String is_favourite;
    private String phone_contact_status;

    /**
     * Sets name, number, id, gender, favourite flag, email and status, and leaves imageUri null.
     * Every parameter is a String and the order differs from the six-argument constructor, so
     * swapped arguments still compile: here the name comes first and the id third.
     */
    public DeletedContactTable(String contactName, String trimmedNum, String phone_contact_id, String gender, String is_favourite, String phone_contact_email, String phone_contact_status) {
        this.phone_contact_name = contactName;
        this.phone_contact_number = trimmedNum;
        this.phone_contact_id =phone_contact_id;
        this.gender =gender;
        this.is_favourite=is_favourite;
        this.phone_contact_email=phone_contact_email;
        this.phone_contact_status=phone_contact_status;
    }

    /**
     * Leaves every String null and Id at 0, for callers that fill the record through setters.
     */
    public DeletedContactTable() {
    }

    /**
     * Sets id, name, number, email, gender and image URI, and leaves is_favourite and
     * phone_contact_status null. Here the id comes first, unlike in the seven-argument
     * constructor.
     */
    public DeletedContactTable(String phone_contact_id, String phone_contact_name, String phone_contact_number, String phone_contact_email, String gender, String imageUrl) {
        this.phone_contact_name = phone_contact_name;
        this.phone_contact_number = phone_contact_number;
        this.phone_contact_email=phone_contact_email;
        this.gender = gender;
        this.phone_contact_id = phone_contact_id;
        this.imageUri = imageUrl;
    }


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getPhone_contact_name() {
        return phone_contact_name;
    }

    public void setPhone_contact_name(String phone_contact_name) {
        this.phone_contact_name = phone_contact_name;
    }

    public String getPhone_contact_id() {
        return phone_contact_id;
    }

    public void setPhone_contact_id(String phone_contact_id) {
        this.phone_contact_id = phone_contact_id;
    }

    public String getPhone_contact_number() {
        return phone_contact_number;
    }

    public void setPhone_contact_number(String phone_contact_number) {
        this.phone_contact_number = phone_contact_number;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getIs_favourite() {
        return is_favourite;
    }

    public void setIs_favourite(String is_favourite) {
        this.is_favourite = is_favourite;
    }

    public String getPhone_contact_email() {
        return phone_contact_email;
    }

    public void setPhone_contact_email(String phone_contact_email) {
        this.phone_contact_email = phone_contact_email;
    }

    public String getPhone_contact_status() {
        return phone_contact_status;
    }

    public void setPhone_contact_status(String phone_contact_status) {
        this.phone_contact_status = phone_contact_status;
    }
}

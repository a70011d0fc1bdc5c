package com.lanlato.phonecallerid.model;

import com.lanlato.phonecallerid.dialer.ContactPairModel;

import java.util.ArrayList;

/**
 * One row of the contact list: a contact (rowType 0) with its numbers, or a letter header
 * (rowType 1, empty contactId, the letter as headerName).
 */
public class ContactsDataPair {
    private final String contactId;
    private final String headerName;
    private final String photoUri;
    private final ArrayList<ContactPairModel> phoneNumbers;
    private final int rowType;

    public ContactsDataPair(String contactId, String headerName, String photoUri,
                            ArrayList<ContactPairModel> phoneNumbers, int rowType) {
        this.contactId = contactId;
        this.headerName = headerName;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
        this.rowType = rowType;
    }

    public String getContactId() {
        return contactId;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public ArrayList<ContactPairModel> getPhoneNumbers() {
        return phoneNumbers;
    }

    public int getRowType() {
        return rowType;
    }

    public void addPhoneNumber(ContactPairModel number) {
        phoneNumbers.add(number);
    }
}

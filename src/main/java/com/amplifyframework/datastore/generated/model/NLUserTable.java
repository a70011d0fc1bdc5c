package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.Model;

/**
 * The account record of the API's schema (type NLUserTable): one per signed-in user, keyed by the
 * phone number or e-mail address the user signed in with.
 */
public final class NLUserTable implements Model {
    private final String id;
    private final String userName;
    private final String userEmailAddress;
    private final String userCountry;
    private final String userPhoneNo;
    private final String profilePicture;

    private NLUserTable(Builder builder) {
        this.id = builder.id;
        this.userName = builder.userName;
        this.userEmailAddress = builder.userEmailAddress;
        this.userCountry = builder.userCountry;
        this.userPhoneNo = builder.userPhoneNo;
        this.profilePicture = builder.profilePicture;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public String getUserPhoneNo() {
        return userPhoneNo;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String id;
        private String userName;
        private String userEmailAddress;
        private String userCountry;
        private String userPhoneNo;
        private String profilePicture;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder userEmailAddress(String userEmailAddress) {
            this.userEmailAddress = userEmailAddress;
            return this;
        }

        public Builder userCountry(String userCountry) {
            this.userCountry = userCountry;
            return this;
        }

        public Builder userPhoneNo(String userPhoneNo) {
            this.userPhoneNo = userPhoneNo;
            return this;
        }

        public Builder profilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        public NLUserTable build() {
            return new NLUserTable(this);
        }
    }
}

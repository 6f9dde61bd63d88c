/*
 * Carries six immutable storage settings, set through the nested Builder and read directly by
 * Client in the same package; newBuilder copies them back out so a variant can differ in one
 * field.
 */
package com.dralalin;

import java.io.Serializable;

/** Where and as what an upload is stored: location, container, region, path, file name and MIME type. */
public class StorageOptions implements Serializable {
    final String location;
    final String container;
    final String region;
    final String path;
    final String filename;
    final String mimeType;

    /**
     * Copies the builder's current values, so later builder calls do not change options already
     * built.
     */
    private StorageOptions(Builder builder) {
        location = builder.location;
        container = builder.container;
        region = builder.region;
        path = builder.path;
        filename = builder.filename;
        mimeType = builder.mimeType;
    }

    /** A builder that starts with these options. */
    public Builder newBuilder() {
        // Every field is copied, so for example newBuilder().filename("b.jpg").build() keeps this
        // object's location, container and path and leaves this object unchanged.
        return new Builder().location(location).container(container).region(region).path(path).filename(filename).mimeType(mimeType);
    }

    /**
     * Fields left unset stay null; Client sends a null value as an empty query parameter.
     */
    public static class Builder {
        private String location;
        private String container;
        private String region;
        private String path;
        private String filename;
        private String mimeType;

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder container(String container) {
            this.container = container;
            return this;
        }

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder filename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder mimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public StorageOptions build() {
            return new StorageOptions(this);
        }
    }
}

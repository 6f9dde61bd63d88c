package com.dralalin.android;

import android.net.Uri;

import java.util.Objects;

/** A file the user picked: its provider ("camera", "device" or a cloud), where it is, its size, type and name. */
public class Selection {
    private final String provider;
    private final String path;
    private final Uri uri;
    private final int size;
    private final String mimeType;
    private final String name;

    /** A file of a cloud provider, or a local file by path. */
    public Selection(String provider, String path, String mimeType, String name) {
        this(provider, path, null, 0, mimeType, name);
    }

    /** A file of the device's content providers. */
    public Selection(String provider, Uri uri, int size, String mimeType, String name) {
        this(provider, null, uri, size, mimeType, name);
    }

    private Selection(String provider, String path, Uri uri, int size, String mimeType, String name) {
        this.provider = provider;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.mimeType = mimeType;
        this.name = name;
    }

    public String getProvider() {
        return provider;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public int getSize() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Selection)) {
            return false;
        }
        Selection other = (Selection) o;
        return size == other.size && Objects.equals(provider, other.provider) && Objects.equals(path, other.path)
                && Objects.equals(uri, other.uri) && Objects.equals(mimeType, other.mimeType) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider, path, uri, name);
    }
}

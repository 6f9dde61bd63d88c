/*
 * Builds each upload as one POST: the body is first read fully into memory, then the store URL is
 * formed from the storage options and the config's key, policy and signature as query parameters.
 * A non-2xx status becomes an IOException, and a 2xx body is parsed by Gson into a FileLink. Cloud
 * items are not supported and always fail.
 */
package com.dralalin;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Uploads files to the upload service's store path, signed with the config's policy. The system property
 * {@code fenlaren.api} points the service at a server on this machine.
 */
public class Client {
    private static final String UPLOAD_URL = "https://upload.storage.example";

    private final Config config;

    public Client(Config config) {
        this.config = config;
    }

    /** Uploads a local file. */
    public FileLink upload(String path, boolean intelligent, StorageOptions options) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return upload(in, 0, intelligent, options);
        }
    }

    /** Uploads the stream's bytes (size is only a hint). */
    public FileLink upload(InputStream input, int size, boolean intelligent, StorageOptions options) throws IOException {
        // Buffers the whole stream before connecting; size only sets the starting capacity, at
        // least 32 bytes, so the file overload's size 0 starts at 32.
        ByteArrayOutputStream body = new ByteArrayOutputStream(Math.max(size, 32));
        byte[] buffer = new byte[8192];
        // Stops when read returns -1 at end of stream; the stream is not closed here, only the
        // path overload closes its own.
        for (int n; (n = input.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        // When the property is set, a base B yields B + "/upload/store/" + the encoded location;
        // otherwise the fixed upload host is used.
        String base = System.getProperty("fenlaren.api");
        URL url = new URL((base != null ? base + "/upload" : UPLOAD_URL) + "/store/" + encode(options.location)
                + "?key=" + encode(config.getApiKey()) + "&policy=" + encode(config.getPolicy()) + "&signature=" + encode(config.getSignature())
                + "&filename=" + encode(options.filename) + "&mimetype=" + encode(options.mimeType)
                + "&container=" + encode(options.container) + "&path=" + encode(options.path));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // A null MIME type is sent as application/octet-stream in the header but as an empty
            // mimetype parameter in the URL.
            connection.setRequestProperty("Content-Type", options.mimeType == null ? "application/octet-stream" : options.mimeType);
            try (OutputStream out = connection.getOutputStream()) {
                body.writeTo(out);
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("Upload failed with status " + connection.getResponseCode());
            }
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, FileLink.class);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Cloud sources need the service's cloud connectors, which this service does not have. */
    public FileLink storeCloudItem(String providerName, String path, StorageOptions options) throws IOException {
        throw new IOException("No cloud provider \"" + providerName + "\" is connected");
    }

    /**
     * Null becomes an empty parameter; other values are form-encoded, so "a b/c" becomes
     * "a+b%2Fc".
     */
    private static String encode(String value) throws IOException {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}

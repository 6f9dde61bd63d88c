package com.dralalin;

import java.io.Serializable;

/** A security policy as the upload service hands it out: its encoded form and the signature over it. */
public class Policy implements Serializable {
    private final String encodedPolicy;
    private final String signature;

    public Policy(String encodedPolicy, String signature) {
        this.encodedPolicy = encodedPolicy;
        this.signature = signature;
    }

    public String getEncodedPolicy() {
        return encodedPolicy;
    }

    public String getSignature() {
        return signature;
    }
}

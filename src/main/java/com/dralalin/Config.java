package com.dralalin;

import com.dralalin.internal.Util;

import java.io.Serializable;

/**
 * Contains information necessary to authenticate with Filestack and generate cloud URLs,
 * including your account API key and an optional return URL.
 * Example usage:
 *
 * <pre>{@code Config config = new Config("first", "second");}</pre>
 */
public class Config implements Serializable {

    /**
     * All fields are final and are set only through the four-argument constructor.
     */
    protected final String apiKey;
    protected final String returnUrl;
    protected final String policy;
    protected final String signature;

    /** Constructs a configuration instance with only an API key. */
    public Config(String apiKey) {
        // No policy or signature, so hasSecurity returns false.
        this(apiKey, null, null, null);
    }

    public Config(String apiKey, Policy policy) {
        // The policy must be non-null. Only its encoded form and signature are kept, as strings.
        this(apiKey, null, policy.getEncodedPolicy(), policy.getSignature());
    }

    /** Constructs a configuration instance with API key and return URL. */
    @Deprecated
    public Config(String apiKey, String returnUrl) {
        this(apiKey, returnUrl, null, null);
    }

    /** Constructs a configuration instance with API key, policy and signature. */
    public Config(String apiKey, String policy, String signature) {
        // The return URL stays null, so only the security parameters are set.
        this(apiKey, null, policy, signature);
    }

    /** Constructs a configuration instance with API key, return URL, policy and signature. */
    @Deprecated
    public Config(String apiKey, String returnUrl, String policy, String signature) {
        this.apiKey = apiKey;
        this.returnUrl = returnUrl;
        this.policy = policy;
        this.signature = signature;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getPolicy() {
        return policy;
    }

    @Deprecated
    public String getReturnUrl() {
        return returnUrl;
    }

    public String getSignature() {
        return signature;
    }

    /** Whether this config contains security parameters. */
    public boolean hasSecurity() {
        // Both policy and signature must be non-empty. Either one alone still reports no security.
        return !Util.isNullOrEmpty(policy) && !Util.isNullOrEmpty(signature);
    }
}

/*
 * Holds the protocol, address and key a URL parser produced and rebuilds them as protocol+url and
 * protocol+url+"/"+key. The setters normalise input: the protocol always ends in "://", and a key
 * with a leading slash keeps only its first segment, so "/abc/def" becomes "abc".
 */
package com.fenlaren.fenlaren.util.fenlaren_url;

/**
 * Container for the result of the fenlaren-url-parsers.
 */
public class FenlaRenURLParserResult {

  private String protocol;
  private String url;
  private String key;

  public String getFullUrl() {
    return protocol+url;
  }

  public String getFullUrlWithKey() {
    return getFullUrl()+ "/"+key;
  }

  public String getKey() {
    return key;
  }

  public String getProtocol() {
    return protocol;
  }

  public String getUrl() {
    return url;
  }

  public void setKey(String key) {
    if(key.startsWith("/")) {
      this.key =key.split("/")[1];
    } else {
      this.key = key;
    }
  }

  public void setProtocol(String protocol) {
    if(!protocol.endsWith("://")) {
      this.protocol = protocol+"://";
    } else {
      this.protocol = protocol;
    }

  }

  public void setUrl(String url) {
    this.url = url;
  }
}

/*
 * Plain holder of one API request's identity, payload, URL, method, headers, keywords and color
 * tag.
 */
package app.mtop.model;

import java.util.Map;

public class ApiRequestInfo {
    public String apiName;

    public String apiVersion;

    public String body;

    public String url;

    public Map<String, String> headers;

    public String method;

    public Map<String, String> keywords;

    public String color;
}

/*
 * Holds the settings of one outgoing request as plain mutable fields behind the NetRequest
 * accessors. The lists and the extras map stay null until first filled. Defaults are GET, utf-8,
 * two retries and redirects followed. Body content can be a BodyEntry, a BodyHandlerEntry built
 * from an Engine, or text, and the cookie switch is kept as an extra.
 */
package app.net.request;

import android.text.TextUtils;

import anet.channel.request.BodyEntry;

import anetwork.channel.entity.BodyHandlerEntry;

import app.net.Engine;
import app.net.Header;
import app.net.NetRequest;
import app.net.Param;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestImpl implements NetRequest {
    public boolean followRedirect = true;
    public String url;
    public String apiName;
    public String method = "GET";
    /**
     * Both timeouts stay 0 until a setter runs.
     */
    public int readTimeout;
    public int connectTimeout;
    public int retryCount = 2;
    public String charset = "utf-8";
    public String bodyText;
    public List<Param> params;
    public List<Header> headers;
    public BodyEntry body = null;
    /**
     * Created on the first putExtra or putAllExtras, so getExtras returns null before that.
     */
    public Map<String, String> extras;

    public RequestImpl(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public void addHeader(String name, String value) {

        // A null name or value drops the header without an error.
        if (name == null || value == null)
            return;
        // Headers are appended, so adding the same name twice keeps both entries.
        if (headers == null)
            headers = new ArrayList<Header>();
        Header h = new Header(name, value);
        headers.add(h);
    }

    @Override
    public boolean isFollowRedirect() {
        return followRedirect;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public String getApiName() {
        return apiName;
    }

    @Override
    public Map<String, String> getExtras() {
        return extras;
    }

    @Override
    public String getCharset() {
        return charset;
    }

    @Override
    public List<Header> getHeaders() {
        // Returns the live list, or null if no header was ever added or set.
        return headers;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public List<Param> getParams() {
        return params;
    }

    @Override
    public int getReadTimeout() {
        return readTimeout;
    }

    @Override
    public BodyEntry getBodyEntry() {
        return body;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * The list is stored as given, not copied.
     */
    @Override
    public void setParams(List<Param> params) {
        this.params = params;
    }

    @Override
    public void setFollowRedirect(boolean followRedirect) {
        this.followRedirect = followRedirect;
    }

    @Override
    public void setCharset(String charset) {
        this.charset = charset;
    }

    @Override
    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    @Override
    public String getExtra(String name) {
        // Before any extra is stored, the lookup returns null instead of failing.
        if (extras == null) {
            return null;
        }
        return extras.get(name);
    }

    @Override
    public void setBodyEntry(BodyEntry body) {
        this.body = body;
    }

    @Override
    public void setHeaders(List<Header> headers) {
        this.headers = headers;
    }

    @Override
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    @Override
    public String getBodyText() {
        return bodyText;
    }

    @Override
    public void setBodyHandler(Engine engine) {
        // Replaces any BodyEntry set earlier, since both share the body field.
        body = new BodyHandlerEntry(engine);
    }

    @Override
    @Deprecated
    public void setBodyText(int type) {
        // Stores the number as decimal text, so 3 becomes "3".
        this.bodyText = String.valueOf(type);
    }

    @Override
    public int getConnectTimeout() {
        return connectTimeout;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setConnectTimeout(int connectionTimeout) {
        connectTimeout = connectionTimeout;
    }

    @Override
    @Deprecated
    public void setCookieEnabled(boolean useCookie) {
        // Kept under the extra key EnableCookie as the string true or false.
        putExtra("EnableCookie", useCookie ? "true" : "false");
    }

    @Override
    public void putExtra(String name, String value) {

        // Null or empty names are ignored, while a null value is stored as is.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (extras == null) {
            extras = new HashMap<String, String>();
        }
        extras.put(name, value);
    }

    @Override
    public void putAllExtras(Map<String, String> exts) {
        if (extras == null) {
            extras = new HashMap<String, String>();
        }
        // Unlike putExtra, no key check happens here. exts must be non-null, or putAll throws
        // NullPointerException.
        extras.putAll(exts);
    }

}

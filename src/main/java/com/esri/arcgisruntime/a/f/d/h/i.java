/*
 * Sends a byte body with a caller-supplied content type and returns the response as bytes. j()
 * adds a bearer header when there is a credential and t() holds, and adds a referer unless
 * j.h(url) is true.
 */
package com.esri.arcgisruntime.a.f.d.h;

import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.io.entity.ByteArrayEntity;

/**
 * An http request that sends bytes and returns bytes
 */
public class i extends c<byte[]> {

    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * The body array is wrapped as-is each time j() runs.
     */
    private final byte[] mRequestBody;
    private final String mContentTypeHeader;

    public i(CoreRequest request, RemoteResource resource, String url, byte[] content, String contentType) {
        super(request, resource, url);
        mRequestBody = content;
        mContentTypeHeader = contentType;
    }

    @Override
    protected String a() {
        return c_3;
    }

    @Override
    protected com.esri.arcgisruntime.a.f.d.f j() throws IOException {

        // get the token only if a credential is configured
        final String serviceToken;
        if (a_4.getCredential() != null) {
            serviceToken = w();
        } else {
            serviceToken = null;
        }

        final String url = a();
        // The entity is tagged form-urlencoded, but the next line sets the Content-Type header
        // explicitly to the caller's value.
        final com.esri.arcgisruntime.a.f.d.f builder = com.esri.arcgisruntime.a.f.d.f.a(j.b(url), new ByteArrayEntity(mRequestBody, ContentType.APPLICATION_FORM_URLENCODED));
        builder.a(HEADER_CONTENT_TYPE, mContentTypeHeader);

        // A token such as abc becomes "Bearer abc"; without a token, or if t() is false, no
        // authorization header is added.
        if (serviceToken != null && t()) {
            builder.a("X-Esri-Authorization", String.format("Bearer %s", serviceToken));
        }

        // The referer value is derived from the credential, which may be null here, and from o().
        if (!j.h(url)) {
            builder.a("referer", j.a(a_4.getCredential(), o()));
        }


        return builder.a(o());
    }

    @Override
    public byte[] d() throws IOException {
        // The response body is returned as the byte array that f() produces.
        return f();
    }
}

/*
 * Builds a request from a parameter map and reads its response as a stream. Before building, j()
 * may drop token parameters, and d() passes the stored listener to the inherited a(...).
 */
package com.esri.arcgisruntime.a.f.d.h;

import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

/**
 * An http request that returns a stream
 */
public final class d extends c<InputStream> {

    /**
     * The map is turned into a name-value list on each j() call.
     */
    private final Map<String, String> mParams;
    private final boolean mForcePost;
    private final l mResponseListener;

    public d(CoreRequest request, RemoteResource resource, String url, Map<String, String> params, boolean forcePost, l responseListener) {
        super(request, resource, url);
        mParams = params;
        mForcePost = forcePost;
        mResponseListener = responseListener;
    }

    @Override
    protected String a() {
        // Returns inherited c_3 unchanged; j() also passes it to j.a.
        return c_3;
    }

    @Override
    protected com.esri.arcgisruntime.a.f.d.f j() throws IOException {

        List<NameValuePair> params = c.a(mParams);

        // drop the resource's own token when the request goes to another host
        if (h_3 && !j.a(c_3, a_4.getUri())) {
            // Removal goes through the iterator, so the list is not changed behind the loop.
            for (Iterator<NameValuePair> iterator = params.iterator(); iterator.hasNext(); ) {
                NameValuePair pair = iterator.next();
                if (pair.getName().equals("token")) {
                    String value = pair.getValue();
                    // Only a token equal to b_3.j() is removed; for example, with b_3.j() giving
                    // X, token=X is dropped, while token=Y or a token with no value is kept.
                    if (value != null && value.equals(b_3.j())) {
                        iterator.remove();
                    }
                }
            }
        }


        // The possibly shortened list and mForcePost go to the inherited builder.
        return a(params, mForcePost);
    }


    @Override
    public InputStream d() throws IOException {
        return a(mResponseListener);
    }
}

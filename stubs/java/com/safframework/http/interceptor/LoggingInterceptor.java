// Stand-in for saf-logging-interceptor (com.safframework.http.interceptor), not served by the
// registry. It hands on to okhttp's HttpLoggingInterceptor, logging bodies to logcat under the
// request tag ("-->" lines) and the response tag ("<--" lines and after).
package com.safframework.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(Builder builder) {
        String[] tag = {builder.requestTag};
        delegate = new HttpLoggingInterceptor(message -> {
            if (message.startsWith("-->")) tag[0] = builder.requestTag;
            else if (message.startsWith("<--")) tag[0] = builder.responseTag;
            Log.i(tag[0], message);
        });
        // Unlike the library, either request() or response() logs both sides in full, since one
        // level covers the whole exchange.
        delegate.setLevel(builder.loggable && (builder.request || builder.response)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {
        private boolean loggable;
        private boolean request;
        private boolean response;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder request() {
            request = true;
            return this;
        }

        public Builder response() {
            response = true;
            return this;
        }

        public Builder requestTag(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder responseTag(String tag) {
            responseTag = tag;
            return this;
        }

        /**
         * Ignored in this stub, which does no framing of its own around log lines.
         */
        public Builder hideVerticalLine() {
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}

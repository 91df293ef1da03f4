/*
 * Wraps a byte source as a character source decoded with one charset. A null charset is rejected
 * with NullPointerException. Its text form is the outer source's text followed by
 * ".asCharSource(", the charset and ")".
 */
package com.google.common.io;

import app.helpers.CommonHelper;

import java.nio.charset.Charset;

public abstract class ByteSource {

    private final class AsCharSource extends CharSource {
        public final Charset a;

        public AsCharSource(Charset charset2) {
            if (charset2 == null) {
                throw new NullPointerException();
            }
            this.a = charset2;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(ByteSource.this.toString());
            sb.append(".asCharSource(");
            return CommonHelper.appendObjectAndString(sb, this.a, ")");
        }
    }
}
